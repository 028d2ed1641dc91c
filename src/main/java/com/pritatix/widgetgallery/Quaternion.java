/*
 * Rotation quaternion with w as the scalar part, starting as the identity (w=1). It is built from
 * an axis and angle, combined with the Hamilton product and converted to a 4x4 matrix.
 */
package com.pritatix.widgetgallery;

public class Quaternion extends RootObject{
	
	public float w;
	public float x;
	public float y;
	public float z;
	
	public void initialize(){
		w=1.0f;
		x=0.0f;
		y=0.0f;
		z=0.0f;
	}
	public void setup(float w,float x,float y,float z){
		this.w=w;
		this.x=x;
		this.y=y;
		this.z=z;
	}
	/**
	 * Sixteen floats, each group of four being one column of the rotation matrix (column-major),
	 * with no translation; the formula assumes a unit quaternion.
	 */
	public float[] get4by4Matrix(){
	    return new float[]{
	    		1 - y * 2 * y - z * 2 * z,
	            x * 2 * y + w * 2 * z,
	            x * 2 * z - w * 2 * y,
	            0,
	    		
	    		x * 2 * y - w * 2 * z,
	            1 - x * 2 * x - z * 2 * z, 
	            y * 2 * z + w * 2 * x, 
	            0,
	            
	            x * 2 * z + w * 2 * y, 
	            y * 2 * z - w * 2 * x, 
	            1 - x * 2 * x - y * 2 * y,
	            0,
	            
	            0, 0, 0, 1
	    			            
	    };
	}
	/**
	 * Uses half the angle and normalises the axis, so any nonzero axis length works; e.g. 180
	 * degrees about (0,0,2) gives w≈0 and z=1.
	 */
	public static Quaternion rotation(float radians, float vx, float vy, float vz) {
		float vector_length=Math.sqrt(vx*vx+vy*vy+vz*vz);
		
		float sintheta2=Math.sin(0.5f*radians);
		float costheta2=Math.cos(0.5f*radians);
		
		Quaternion ret=new Quaternion();
		ret.setup(costheta2, (vx/vector_length)*sintheta2, (vy/vector_length)*sintheta2, (vz/vector_length)*sintheta2);
		return ret;
	}
	/**
	 * Order matters: with a=(0,1,0,0) and b=(0,0,1,0), only c.z=a.x*b.y=1 is nonzero, so i*j=k,
	 * while b*a gives -k.
	 */
	public static Quaternion multiply(Quaternion a,Quaternion b) {
		Quaternion c=new Quaternion();
	    c.w = a.w*b.w - a.x*b.x - a.y*b.y - a.z*b.z;
	    c.x = a.w*b.x + b.w*a.x + a.y*b.z - a.z*b.y;
	    c.y = a.w*b.y + b.w*a.y + a.z*b.x - a.x*b.z;
	    c.z = a.w*b.z + b.w*a.z + a.x*b.y - a.y*b.x;
	    return c;
	}
}
