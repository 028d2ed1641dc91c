/*
 * Stores one child's position and size inside a Draggable, each as a percentage of the container's
 * width or height.
 */
package com.pritatix.widgetgallery;

public class DraggableDimensions extends RootObject
{
	/********** GLOBALS ***********/
	
	public float xPercent;
	public float yPercent;
	public float widthPercent;
	public float heightPercent;
	
	/********** FUNCTIONS *********/
	
	public void initialize()
	{
		super.initialize();
	}
}
