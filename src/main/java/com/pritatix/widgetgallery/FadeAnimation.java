/*
 * Fades a widget by scaling its alpha with a precomputed table of values. createAlphaValues sets
 * the duration and fills the table using accelerate, decelerate or linear interpolation. Each
 * update reads the entry at the whole number of elapsed milliseconds. applyToWidgetVariables then
 * multiplies the widget's alpha by currentAlpha/255 until the animation ends.
 */
package com.pritatix.widgetgallery;

public class FadeAnimation extends Animation
{
	/**** GLOBALS ****/
	
	public float currentAlpha;
	public Array alphaValuesOverTime;
	
	/***** FUNCTIONS ******/
	
	public FadeAnimation()
	{
	    
	}
	
	public void initialize()
	{
	    super.initialize();
	
	    currentAlpha = 255;
	    alphaValuesOverTime = new Array();
	}
	
    public void update(float elapsedMS)
    {
    	super.update(elapsedMS);
    	
    	if (!hasEnded)
    	{
	    	// The table must cover every whole millisecond reached before hasEnded becomes true,
	    	// because the elapsed time is truncated and used directly as the index.
	    	currentAlpha = (Float) alphaValuesOverTime.get((int) this.timeElapsedMS);
	    }          
    }
	
    public void createAlphaValues(float fromAlpha, float toAlpha, float durationMS, String interpolation)
    {
    	currentAlpha = fromAlpha;
    	this.durationMS = durationMS;

    	// An interpolation name matching none of these three leaves the previous table in place.
    	if (StringUtils.equals(interpolation, "accelerate"))
    	    alphaValuesOverTime = getAccelerateValues(fromAlpha, toAlpha, (int)durationMS);
    	if (StringUtils.equals(interpolation, "decelerate"))
    	    alphaValuesOverTime = getDecelerateValues(fromAlpha, toAlpha, (int)durationMS);
    	if (StringUtils.equals(interpolation, "linear"))
    	    alphaValuesOverTime = getLinearValues(fromAlpha, toAlpha, (int)durationMS);
    }
    
    /* Apply the fade effect to the given info object while the animation runs */
    public WidgetAnimationVariables applyToWidgetVariables(WidgetAnimationVariables info)
    {
    	if (!hasEnded)
    	{
	       	// Example: widget alpha 200 and currentAlpha 127.5 give (int)(200 * 0.5) = 100.
	       	info.alpha = (int) (info.alpha * (currentAlpha / 255));
	    }
	    
	    return info;
    }
}
