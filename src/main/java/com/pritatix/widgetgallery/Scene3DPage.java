/*
 * Builds a page showing a title, a subtitle and a Scene holding a car model that the user rotates
 * by dragging, laid out over a background image.
 */
package com.pritatix.widgetgallery;

public class Scene3DPage extends Page implements clicked{
	
	public Scene3DPage(){
		
	}
	
	public void initialize(){
		super.initialize();
		
		
		{
			Text title=new Text();
			title.text="3D Model";
			title.fontSizePoints=24;
			
			Text subtitle=new Text();
			subtitle.text="Rotatable Model";
			subtitle.fontSizePoints=8;
			

			Scene sceneWidget=new Scene();

			Model carModel=new CarModel();
			// The car is turned 90 degrees before it is added, which sets its resting orientation.
			carModel.rotateRight(90f);
			sceneWidget.addModel("Car",carModel);
			
			//Setup the position of the camera, including the focus object
			sceneWidget.camera.setXYZ(3,3,6);
			// The camera sits at (3,3,6) and focuses on the car, and drags go to the car instead
			// of the default camera.
			sceneWidget.camera.focusOn=carModel;
			
			sceneWidget.activeDragModel=carModel;
			
			sceneWidget.showGrid=false;
			carModel.setXYZ(0f,0f,0f);
			
			// Four rows and three columns, each set summing to 100%. Arguments are column then
			// row, so the title and subtitle sit in the middle 84% column of the top two rows.
			Array gridRowPercentages=new Array();
			gridRowPercentages.pushIt(20f);
			gridRowPercentages.pushIt(10f);
			gridRowPercentages.pushIt(2f);
			gridRowPercentages.pushIt(68f);
			
			Array gridColumnPercentages=new Array();
			gridColumnPercentages.pushIt(8f);
			gridColumnPercentages.pushIt(84f);
			gridColumnPercentages.pushIt(8f);
			
			Grid gridWidget=new Grid();
			gridWidget.backgroundImage="background.png";
			gridWidget.setBackgroundColor(0,0,0,255);
			gridWidget.drawBackgroundImage=true;
			gridWidget.showOverlay=false;
			gridWidget.rowPercentages=gridRowPercentages;
			gridWidget.columnPercentages=gridColumnPercentages;
			gridWidget.create();
			gridWidget.setCellWidget(1,0,title);
			gridWidget.setCellWidget(1,1,subtitle);
			
			gridWidget.setCellWidget(0,3,sceneWidget);
			
			// The scene sits in the 68% bottom row, and a span of 3 from column 0 covers 8+84+8,
			// giving it the full width.
			gridWidget.setCellSpan(0,3,3,1);
			
			addChild("Grid",gridWidget);
		}
	}
	public void clicked(String child){
	}
}
