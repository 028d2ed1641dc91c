/*
 * Holds plain float fields for paired movement and rotation amounts, plus an x, y, z position.
 * initialize zeroes all fifteen fields, and each setter overwrites three of them.
 */
package com.pritatix.widgetgallery;

public class Transformation extends RootObject {
	public float	forward, backward;
	public float	right, left;
	public float	up, down;
	public float	rotateRight, rotateLeft;
	public float	rotateUp, rotateDown;
	public float	rollLeft, rollRight;
	
	public float	x, y, z;
	
	
	public void initialize() {
		this.forward = 0.0f;
		this.backward = 0.0f;
		this.right = 0.0f;
		this.left = 0.0f;
		this.up = 0.0f;
		this.down = 0.0f;
		this.rotateRight = 0.0f;
		this.rotateLeft = 0.0f;
		this.rotateUp = 0.0f;
		this.rotateDown = 0.0f;
		this.rollLeft = 0.0f;
		this.rollRight = 0.0f;
		
		this.x = 0.0f;
		this.y = 0.0f;
		this.z = 0.0f;
	}

	
	//Public functions that modify public data.
	public void setForwardUpRight(float forward, float up, float right) {
		// Only forward, up and right are written; backward, down and left keep their current
		// values.
		this.forward = forward;
		this.up = up;
		this.right = right;
	}
	
	//Public functions that modify public data.
	public void setXYZ(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
