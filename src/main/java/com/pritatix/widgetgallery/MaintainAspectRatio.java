package com.pritatix.widgetgallery;

public class MaintainAspectRatio extends Widget
{
public void initialize()
{
	super.initialize();
	ratio = 1f;
}

//Maintains a width for height ratio.
//Example: ratio = 1 to maintain a 1:1 ratio (square)
public float ratio;

//If you change width for height ratio call this before setDimensions from parent
public void setWidthToHeightRatio(float ratio)
{
	this.ratio = ratio;
}

//Method - calls before setDimensions are passed to the child
public void setDimensions(float x, float y, float width, float height)
{
	// The full box is stored; only the local width or height is changed. Example: ratio 2 in
	// 300×400 gives children 300×150, and ratio 0.5 gives 200×400.
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
	
	//Ratio as wide as the box's or wider, keep the width and change the height
	if(ratio >= this.width / this.height)
	{
		height = width / ratio;
	}
	
	//Ratio narrower than the box's, keep the height and change the width
	if(ratio < this.width / this.height)
	{
		width = height * ratio;
	}
	
	//Set dimensions of children
	float alignXNew = 0.0f * (this.width - width);
	// Both offsets are multiplied by 0, so children always sit at the box's top-left corner.
	float alignYNew = 0.0f * (this.height - height);
	setDimensionsChildren(x + alignXNew, y + alignYNew, width, height);
}

}
