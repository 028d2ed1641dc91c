/*
 * Builds a gallery page made of one grid over a background image. The grid holds a title, a
 * subtitle and four primitive samples in two columns: a single-cell grid with an overlay, an
 * image, a plain coloured rectangle and a text.
 */
package com.pritatix.widgetgallery;

public class PrimitivesPage extends Page implements clicked{
	
	public PrimitivesPage(){
		
	}
	
	public void initialize(){
		super.initialize();
		
		
		{
			Text title=new Text();
			title.text="PRIMITIVES";
			title.fontSizePoints=24;
			
			Text subtitle=new Text();
			subtitle.text="Rectangles, images and text";
			subtitle.fontSizePoints=8;
			
			Array gridRowPercentages=new Array();
			gridRowPercentages.pushIt(100f);
			
			Array gridColumnPercentages=new Array();
			gridColumnPercentages.pushIt(100f);
			
			// One cell (100% by 100%) whose overlay uses the same four values as the rectangle
			// sample's background colour.
			Grid primitives1Grid=new Grid();
			primitives1Grid.showOverlay=true;
			primitives1Grid.overlayColor=new Array();
			primitives1Grid.overlayColor.pushIt(24);
			primitives1Grid.overlayColor.pushIt(104);
			primitives1Grid.overlayColor.pushIt(137);
			primitives1Grid.overlayColor.pushIt(255);
			primitives1Grid.rowPercentages=gridRowPercentages;
			primitives1Grid.columnPercentages=gridColumnPercentages;
			primitives1Grid.create();
			
			Widget primitives2Rectangle=new Widget();
			primitives2Rectangle.setBackgroundColor(24,104,137,255);
			
			Widget primitives3Img=new Widget();
			primitives3Img.backgroundImage="example.png";
			primitives3Img.setBackgroundColor(0,0,0,255);
			primitives3Img.drawBackgroundImage=true;
			
			Text primitives4Text=new Text();
			primitives4Text.text="Text";
			primitives4Text.fontSizePoints=20;

			
			// Nine rows and five columns, each set summing to 100%. Row 3 is 0%, so it takes no
			// height.
			Array rowPercentages=new Array();
			rowPercentages.pushIt(5f);
			rowPercentages.pushIt(12f);
			rowPercentages.pushIt(8f);
			rowPercentages.pushIt(0f);
			rowPercentages.pushIt(10f);
			rowPercentages.pushIt(20f);
			rowPercentages.pushIt(10f);
			rowPercentages.pushIt(20f);
			rowPercentages.pushIt(15f);
			
			Array columnPercentages=new Array();
			columnPercentages.pushIt(10f);
			columnPercentages.pushIt(35f);
			columnPercentages.pushIt(10f);
			columnPercentages.pushIt(35f);
			columnPercentages.pushIt(10f);

			
			Grid gridWidget=new Grid();
			gridWidget.backgroundImage="background.png";
			gridWidget.setBackgroundColor(0,0,0,255);
			gridWidget.drawBackgroundImage=true;
			gridWidget.showOverlay=false;
			gridWidget.rowPercentages=rowPercentages;
			gridWidget.columnPercentages=columnPercentages;
			gridWidget.create();
			// setCellWidget takes the column first and then the row, because row index 7 exists
			// only among the nine rows; the samples sit in the 35% columns 1 and 3 and the 20%
			// rows 5 and 7.
			gridWidget.setCellWidget(1,1,title);
			gridWidget.setCellWidget(1,2,subtitle);
			
			gridWidget.setCellWidget(1,5,primitives1Grid);
			gridWidget.setCellWidget(1,7,primitives3Img);
			
			gridWidget.setCellWidget(3,5,primitives2Rectangle);
			gridWidget.setCellWidget(3,7,primitives4Text);
			
			// A span of 3 starting at column 1 covers the 35%, 10% and 35% columns, giving the
			// title and subtitle 80% of the width.
			gridWidget.setCellSpan(1,1,3,1);
			gridWidget.setCellSpan(1,2,3,1);
			
			addChild("Grid",gridWidget);
		}
	}
	/**
	 * Clicks reported by children are ignored on this page.
	 */
	public void clicked(String child){
	}
}
