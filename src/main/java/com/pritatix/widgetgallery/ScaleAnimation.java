/*
 * Scales a widget about its centre. The scale for the current moment is read from a table that
 * createScaleValues fills, indexed by elapsed whole milliseconds.
 */
package com.pritatix.widgetgallery;

public class ScaleAnimation extends Animation{
	
	public float currentScale;
	
	public Array scaleValuesOverTime;
	
	public void initialize(){
		super.initialize();
		currentScale=1.0f;
		scaleValuesOverTime=new Array();
	}
	public void update(float timeElapsedMS){
		super.update(timeElapsedMS);
		if(hasEnded==false){
			// Elapsed time is truncated to whole milliseconds to index the table, so the table
			// needs an entry for each millisecond until the animation ends.
			currentScale=(Float)scaleValuesOverTime.get((int)this.timeElapsedMS);
		}
	}
	
	public void createScaleValues(float startScale,float finalScale, float durationMS, String scaleSlopeType){
		this.currentScale = startScale;
		this.durationMS = durationMS;
		
		// A slope type other than these three leaves the previous table in place.
		if(StringUtils.equals(scaleSlopeType, "accelerate")){
			scaleValuesOverTime = getAccelerateValues(startScale, finalScale, (int)durationMS);
		}
		if(StringUtils.equals(scaleSlopeType, "decelerate")){
			scaleValuesOverTime = getDecelerateValues(startScale, finalScale, (int)durationMS);
		}
		if(StringUtils.equals(scaleSlopeType, "linear")){
			scaleValuesOverTime = getLinearValues(startScale, finalScale, (int)durationMS);
		}
	}

	public WidgetAnimationVariables applyToWidgetVariables(WidgetAnimationVariables info) {
		
		if(hasEnded==false){
			// Example: width 100 at scale 0.5 becomes 50 and x moves right by 25, keeping the
			// centre fixed. Once the animation has ended, the values pass through unchanged.
			float newWidth=info.width*currentScale;
			float newHeight=info.height*currentScale;
			
			//Offset the new width and height
			info.x+=(info.width-newWidth)/2.0f;
			info.y+=(info.height-newHeight)/2.0f;
			info.width=newWidth;
			info.height=newHeight;
		}
		return info;
	}
	
}
