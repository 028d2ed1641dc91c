/*
 * Static helpers that turn raw pointer input into widget events on a Platform. mousePress clamps
 * the press to the screen, picks the front-most visible touch and drag targets, and on release
 * fires touchUp and clicked. mouseMovement tracks how far the pointer has moved and passes the
 * steps to the drag target once the movement passes a threshold in millimetres. All state is
 * shared through Platform fields (mouse position, press point, active widgets, touchActive,
 * dragActive), so a press must come before the moves and the release that it governs. Hit tests,
 * screen visibility tests, back-key dispatch and an FPS counter complete the set.
 */
package com.pritatix.widgetgallery;

public class PlatformCommon extends RootObject {
	
	public PlatformCommon(){
		
	}
	
	//This does a general mouse press
	static public void mousePress(Platform platform,boolean released,int x,int y){
		// Clamp to 0..screenWidth-1 and 0..screenHeight-1; e.g. on a 480-pixel-wide screen x=500
		// becomes 479.
		if(x<0){
			x=0;
		}
		if(x>platform.screenWidth-1){
			x=(int)(platform.screenWidth-1);
		}
		if(y<0){
			y=0;
		}
		if(y>platform.screenHeight-1){
			y=(int)(platform.screenHeight-1);
		}
		platform.mouseX=x;
		platform.mouseY=y;
		boolean touchDown=false;
		boolean touchUp=false;
		if(released==false){
			touchDown=true;
		}
		if(released==true){
			touchUp=true;
		}
		if(touchDown){
			platform.mouseDownX=x;
			platform.mouseDownY=y;

			//Adjust the order of all visible children so that the front most widget is first
			Widget[] orderedAllVisibleChildren = PlatformCommon.duplicateAndReverseWidgetArray(platform.widget.getOrderedAllVisibleChildrenCache());

			// Touch and drag targets are searched separately and each loop stops at its first hit,
			// so one press can make one widget the touch target and a different one behind it the
			// drag target.
			for(int i=0;i<ArrayUtils.length(orderedAllVisibleChildren);i++){
				Widget subWidget=orderedAllVisibleChildren[i];
				if(subWidget.visible==true&&subWidget.usesTouch==true&&PlatformCommon.isInWidgetArea(platform,x,y,subWidget)){
					platform.touchActiveWidget=subWidget;
					platform.touchActiveWidget.touchDown();
					platform.touchActiveWidget.touchIsActive=true;
					break;
				}
			}
			for(int i=0;i<ArrayUtils.length(orderedAllVisibleChildren);i++){
				Widget subWidget=orderedAllVisibleChildren[i];
				if(subWidget.visible==true&&subWidget.usesDrag==true&&PlatformCommon.isInWidgetArea(platform,x,y,subWidget)){
					platform.dragActiveWidget=subWidget;
					platform.dragActiveWidget.dragIsActive=true;
					break;
				}
			}
		}
		if(touchUp){
			// mouseMovement clears touchIsActive once a drag starts, so a release after a drag
			// skips touchUp and clicked and the drag does not count as a click.
			if(platform.touchActiveWidget!=null){
				if(platform.touchActiveWidget.touchIsActive==true){
					platform.touchActiveWidget.touchUp();
					platform.touchActiveWidget.clicked();
				}
				platform.touchActiveWidget.touchIsActive=false;
			}
			if(platform.dragActiveWidget!=null){
				platform.dragActiveWidget.dragIsActive=false;
			}
			// Both targets are cleared on every release, so the next press starts without
			// leftovers.
			platform.touchActiveWidget=null;
			platform.dragActiveWidget=null;
		}
		// A new press resets dragActive so mouseMovement measures the threshold again from the new
		// press point.
		if(touchDown==true){
			platform.touchActive=true;
			platform.dragActive=false;
		}
		if(touchUp==true){
			platform.touchActive=false;
			platform.dragActive=false;
		}
	}
	
	//This handles a general mouse movement
	static public void mouseMovement(Platform platform,float xNew,float yNew){
		if(xNew<0){
			xNew=0;
		}
		if(xNew>platform.screenWidth-1){
			xNew=platform.screenWidth-1;
		}
		if(yNew<0){
			yNew=0;
		}
		if(yNew>platform.screenHeight-1){
			yNew=platform.screenHeight-1;
		}
		// The step since the last move is what touchDrag receives; the distance from the press
		// point only decides whether dragging has started.
		float distanceX=xNew-platform.mouseX;
		float distanceY=yNew-platform.mouseY;
		float distanceSinceTouchDownX=xNew-platform.mouseDownX;
		float distanceSinceTouchDownY=yNew-platform.mouseDownY;
		platform.mouseX=xNew;
		platform.mouseY=yNew;
		if(platform.touchActive==true){
			//Setup minimum distance for touch drag here.
			float minDragPixelsX=platform.widget.dragThresholdMM*platform.pixelsPerMMX;
			float minDragPixelsY=platform.widget.dragThresholdMM*platform.pixelsPerMMY;
			// The drag target's own threshold overrides the root widget's; Scene sets 0, so any
			// movement starts its drag.
			if(platform.dragActiveWidget!=null){
				minDragPixelsX=platform.dragActiveWidget.dragThresholdMM*platform.pixelsPerMMX;
				minDragPixelsY=platform.dragActiveWidget.dragThresholdMM*platform.pixelsPerMMY;
			}
			// Example: a 2 mm threshold at 10 px/mm is 20 px. At 12 px from the press the else
			// branch already sends steps to the drag target while the click is still pending; at
			// 20 px the drag starts and the click is cancelled.
			if(platform.dragActive==false&&(Math.abs(distanceSinceTouchDownX)>=minDragPixelsX||Math.abs(distanceSinceTouchDownY)>=minDragPixelsY)){
				platform.dragActive=true;
				if(platform.touchActiveWidget!=null){
					platform.touchActiveWidget.touchIsActive=false;	
				}
				if(platform.dragActiveWidget!=null){
					platform.dragActiveWidget.touchDrag(distanceX,distanceY);
				}
			}else if(platform.dragActive==true||Math.abs(distanceSinceTouchDownX)>=minDragPixelsX/2||Math.abs(distanceSinceTouchDownY)>=minDragPixelsY/2){
				if(platform.dragActiveWidget!=null){
					platform.dragActiveWidget.touchDrag(distanceX,distanceY);
				}
			}
		}
	}
	
	//This checks if the coordinates x,y are within the boundaries of a Widget
	static public boolean isInWidgetArea(Platform platform,int x,int y,Widget widget){
		int widgetX=(int)widget.x;
		int widgetY=(int)widget.y;
		int widgetWidth=(int)widget.width;
		int widgetHeight=(int)widget.height;
		// Position and size are truncated to int. Left and top edges are inclusive and right and
		// bottom edges exclusive, so x=10 with width 5 covers x 10 to 14.
		if(x>=widgetX&&y>=widgetY){
			if(x<widgetX+widgetWidth){
				if(y<widgetY+widgetHeight){
					return true;
				}else{
					return false;
				} 
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	//Checks if the widget with x,y,width and height coordinates is visible
	static public boolean isVisible(Platform platform,float x, float y, float width, float height) {
		
		// Rejects only rectangles lying wholly outside the screen rectangle; a partial overlap
		// counts as visible.
		if(x>platform.screenX+platform.screenWidth-1) return false;
		if(y>platform.screenY+platform.screenHeight-1) return false;
		
		if(x+width-1<platform.screenX) return false;
		if(y+height-1<platform.screenY) return false;
		
		return true;
	}
	static public void backKeyClick(Platform platform){
		Widget[] orderedAllVisibleChildren = PlatformCommon.duplicateAndReverseWidgetArray(platform.widget.getOrderedAllVisibleChildrenCache());
		// The back key is offered front to back and stops at the first widget that returns true;
		// Pages always returns true.
		for(int i=0;i<ArrayUtils.length(orderedAllVisibleChildren);i++){
			Widget subWidget=orderedAllVisibleChildren[i];
			if(subWidget.backKeyClicked()==true){
				break;
			}
		}
	}
	static public void updateFPS(Platform platform){
		// Whole seconds. fps is published when the second value changes, counting the frames of
		// the past second plus the first frame of the new one, after which the count restarts.
		long time = Time.millis()/1000;
		if(platform.frameCounter==0){
			platform.frameCounterStartTime=time;
		}
		platform.frameCounter+=1;
		if(time!=platform.frameCounterLastFrameTime&&time-platform.frameCounterStartTime!=0){
			platform.fps=platform.frameCounter;
			platform.frameCounterLastFrameTime=time;
			platform.frameCounter=0;
		}
	}
	static public Widget[] duplicateAndReverseWidgetArray(Widget[] array){
		int length=ArrayUtils.length(array);
		Widget[] ret=new Widget[length];
		for(int i=0;i<length;i++){
			// Writes into a new array of the same length, so the cached array keeps its order.
			ret[length-1-i]=array[i];
		}
		return ret;
	}
	public void initialize(){
		super.initialize();
	}
}
