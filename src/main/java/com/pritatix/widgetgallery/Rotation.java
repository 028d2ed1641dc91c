package com.pritatix.widgetgallery;

public class Rotation extends RootObject{
	
	//Degrees to the right with straight ahead being 0
	public float yaw;
	
	//Degrees upwards with horizontal being 0
	public float pitch;

	//Degrees to the right with unrotated being 0
	public float roll;
	
	public void initialize(){
		yaw=0.0f;
		pitch=0.0f;
		roll=0.0f;
	}
	public void rotateYaw(float rotation){
		yaw+=rotation;
		// Float % keeps the dividend's sign, so the value stays within -360..360, e.g. -370
		// becomes -10.
		yaw%=360.0f;
	}
	public void rotatePitch(float rotation){
		pitch+=rotation;
		pitch%=360.0f;
	}
	public void rotateRoll(float rotation){
		roll+=rotation;
		roll%=360.0f;
	}
}
