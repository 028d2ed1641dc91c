/*
 * Holds children that can be dragged but are kept inside the container's own rectangle. addChild
 * stores each child's position and size as percentages of the container and registers the
 * container for that child's touch-down and drag callbacks. Touching a child brings it to the
 * front, and each drag clamps it back into the area. setDimensionsChildren turns the stored
 * percentages into absolute rectangles.
 */
package com.pritatix.widgetgallery;

public class Draggable extends Widget implements touchDown, touchDrag
{
	/********** GLOBALS ***********/
	
	public Hash childDimensions;
	
	/********** FUNCTIONS **********/
	
	public void initialize()
	{
		super.initialize();
		childDimensions = new Hash();
	}
	
	public void addChild(String childKey, Widget widget, float xPercent, float yPercent, float widthPercent, float heightPercent)
	{
		super.addChild(childKey, widget);
		// Without usesDrag and these callbacks, touchDown and touchDrag below would never run for
		// this child.
		widget.usesDrag = true;
		widget.addTouchDragCallback(childKey, this);
		widget.addTouchDownCallback(childKey, this);
		
		DraggableDimensions d = new DraggableDimensions();
		d.xPercent = xPercent;
		d.yPercent = yPercent;
		d.widthPercent = widthPercent;
		d.heightPercent = heightPercent;
		
		childDimensions.set(childKey, d);
	}
	
	public void touchDown(String key)
	{
		Widget w = (Widget) children.get(key);
		
		bringChildToFront(w);
	}
	
	public void touchDrag(String key, float distanceX, float distanceY)
	{
		Widget w = (Widget) children.get(key);
		
		keepWithinArea(w);
	}
	
	public void setDimensionsChildren(float inputX, float inputY, float inputWidth, float inputHeight)
	{
		Array keys = children.getKeys();		
		
		for (int i=0; i<keys.length(); i++)
		{
			String keyChild = (String) keys.get(i);
			Widget widget = (Widget) children.get(keyChild);
			DraggableDimensions dimensions = (DraggableDimensions) childDimensions.get(keyChild);
			
			// Example: xPercent 8 with inputWidth 500 and inputX 20 places the child at
			// 8*500/100+20 = 60.
			widget.setDimensions(
				(dimensions.xPercent * inputWidth) / 100 + inputX,
				(dimensions.yPercent * inputHeight) / 100 + inputY,
				(dimensions.widthPercent * inputWidth) / 100,
				(dimensions.heightPercent * inputHeight) / 100
			);
		}
	}
	
	/* Make sure dragging does not go outside of draggable area */
	public void keepWithinArea(Widget w)
	{				
		if (w.x < x)
			w.x = x;
		
		if (w.y < y)
			w.y = y;
		
		// The right and bottom checks run after the left and top ones. A child larger than the
		// area therefore ends with its right or bottom edge aligned and its left or top edge
		// outside.
		if (w.x + w.width > x + width)
			w.x = (x + width) - w.width;
		
		if (w.y + w.height > y + height)
			w.y = (y + height) - w.height;
	}
}
