/*
 * Holds on/off flags for each kind of movement, rotation and roll. Model.move reads
 * isMovingForward, and initialize clears every flag.
 */
package com.pritatix.widgetgallery;

public class MovementState extends RootObject {

	public boolean isMovingForward;
	public boolean isMovingBackward;
	public boolean isMovingUp;
	public boolean isMovingDown;
	public boolean isMovingLeft;
	public boolean isMovingRight;
	public boolean isRotatingLeft;
	public boolean isRotatingRight;
	public boolean isRotatingUp;
	public boolean isRotatingDown;
	public boolean isRollingLeft;
	public boolean isRollingRight;

	@Override
	public void initialize() {
		isMovingForward = false;
		isMovingBackward = false;
		isMovingUp = false;
		isMovingDown = false;
		isMovingLeft = false;
		isMovingRight = false;
		isRotatingLeft = false;
		isRotatingRight = false;
		isRotatingUp = false;
		isRotatingDown = false;
		isRollingLeft = false;
		isRollingRight = false;
	}
}
