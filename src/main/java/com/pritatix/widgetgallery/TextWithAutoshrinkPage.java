/*
 * Builds a demo page of text widgets at 10, 20, 35 and 60 points with autoShrink enabled, in the
 * same grid layout as TextPage so the two can be compared cell by cell. initialize sets the row
 * and column sizes, creates the background-drawing grid and places the widgets in the middle
 * column. It then adds the grid straight to the page. clicked is empty since nothing here
 * registers a click callback.
 */
package com.pritatix.widgetgallery;

public class TextWithAutoshrinkPage extends Page implements clicked {
	public void initialize() {
		super.initialize();
		
		//Create widgets
		Text textTextWidget;
		Text subtitleTextWidget;
		Text defaultAutoTextWidget;
		Text largeAutoTextWidget;
		Text fitDefaultAutoTextWidget;
		Text fitLargeAutoTextWidget;
		
		//Create widget properties
		Array			rowPercentages;
		Array			columnPercentages;
		
		//Create widget properties
		rowPercentages = new Array();
		// Eleven rows summing to 100. The 12% rows 1, 3, 5, 7 and 9 hold the title and samples,
		// the 8% row 2 holds the subtitle, the 5% rows are spacers and the last 12% row is empty.
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(8.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(12.0f);
		
		//Create widget properties
		columnPercentages = new Array();
		columnPercentages.pushIt(8.0f);
		columnPercentages.pushIt(84.0f);
		columnPercentages.pushIt(8.0f);
			
		//Create widgets
		Grid grid;
		grid = new Grid();
		grid.backgroundImage = "background.png";
		grid.setBackgroundColor(0, 0, 0, 255);
		grid.drawBackgroundImage = true;
		grid.showOverlay = false;
		grid.rowPercentages = rowPercentages;
		grid.columnPercentages = columnPercentages;
		grid.create();
		
		textTextWidget = new Text();
		textTextWidget.text = "TEXT";
		textTextWidget.fontSizePoints = 24.0f;
		
		subtitleTextWidget = new Text();
		subtitleTextWidget.text = "Text with autoshrink";
		subtitleTextWidget.fontSizePoints = 8.0f;
		
		defaultAutoTextWidget = new Text();
		defaultAutoTextWidget.text = "Text (10pt)";
		defaultAutoTextWidget.fontSizePoints = 10.0f;
		// autoShrink is set true on each of the four samples, the only difference from TextPage
		// apart from the subtitle text.
		defaultAutoTextWidget.autoShrink = true;
		
		largeAutoTextWidget = new Text();
		largeAutoTextWidget.text = "Text (20pt)";
		largeAutoTextWidget.fontSizePoints = 20.0f;
		largeAutoTextWidget.autoShrink = true;
		
		fitDefaultAutoTextWidget = new Text();
		fitDefaultAutoTextWidget.text = "Text (35pt)";
		fitDefaultAutoTextWidget.fontSizePoints = 35.0f;
		fitDefaultAutoTextWidget.autoShrink = true;
		
		fitLargeAutoTextWidget = new Text();
		fitLargeAutoTextWidget.text = "Text (60pt)";
		fitLargeAutoTextWidget.fontSizePoints = 60.0f;
		fitLargeAutoTextWidget.autoShrink = true;
		
		//Set widget positions
		grid.setCellWidget(1, 1, textTextWidget);
		grid.setCellWidget(1, 2, subtitleTextWidget);
		grid.setCellWidget(1, 3, defaultAutoTextWidget);
		grid.setCellWidget(1, 5, largeAutoTextWidget);
		grid.setCellWidget(1, 7, fitDefaultAutoTextWidget);
		grid.setCellWidget(1, 9, fitLargeAutoTextWidget);
		
		//Add top-level widgets to the page
		addChild("Grid", grid);
	}
	
	
	public void clicked(String name) {
	}
}
