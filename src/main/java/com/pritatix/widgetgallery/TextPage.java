/*
 * Builds a demo page of text widgets at 10, 20, 35 and 60 points with autoShrink turned off,
 * placed in a grid that draws its own background image. initialize sets the row and column sizes,
 * creates the grid and fills cells in the middle column. It then adds the grid directly to the
 * page, with no Scrollable around it. clicked does nothing because no widget here registers a
 * click callback.
 */
package com.pritatix.widgetgallery;

public class TextPage extends Page implements clicked {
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
		// Eleven row heights summing to 100. The title sits in 12% row 1 and the subtitle in the
		// 8% row 2. The samples are in 12% rows 3, 5, 7 and 9 with 5% spacers between them, and
		// the final 12% row stays empty.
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
		subtitleTextWidget.text = "Text without autoshrink";
		subtitleTextWidget.fontSizePoints = 8.0f;
		
		defaultAutoTextWidget = new Text();
		defaultAutoTextWidget.text = "Text (10pt)";
		defaultAutoTextWidget.fontSizePoints = 10.0f;
		// All four samples set autoShrink false. TextWithAutoshrinkPage uses the same texts, sizes
		// and cells with it set true, so the two pages can be compared side by side.
		defaultAutoTextWidget.autoShrink = false;
		
		largeAutoTextWidget = new Text();
		largeAutoTextWidget.text = "Text (20pt)";
		largeAutoTextWidget.fontSizePoints = 20.0f;
		largeAutoTextWidget.autoShrink = false;
		
		fitDefaultAutoTextWidget = new Text();
		fitDefaultAutoTextWidget.text = "Text (35pt)";
		fitDefaultAutoTextWidget.fontSizePoints = 35.0f;
		fitDefaultAutoTextWidget.autoShrink = false;
		
		fitLargeAutoTextWidget = new Text();
		fitLargeAutoTextWidget.text = "Text (60pt)";
		fitLargeAutoTextWidget.fontSizePoints = 60.0f;
		fitLargeAutoTextWidget.autoShrink = false;
		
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
