/*
 * Builds a page showing a Draggable box with three coloured buttons beneath a title and subtitle.
 * Everything is laid out in a percentage grid over a background image. The grid's row and column
 * percentages must be assigned before create(), and cells are filled and spanned only after it.
 * The whole grid is then added to the page under one key.
 */
package com.pritatix.widgetgallery;

public class DraggablePage extends Page implements clicked
{	
	public void initialize()
	{
		super.initialize();
		
		// Create buttons for draggable widget
		
		Button button1 = new Button();
		Button button2 = new Button();
		Button button3 = new Button();
		button1.text = "Draggable 1";
		button1.fontSizePoints = 15f;
		button1.setBackgroundColor(26, 118, 156, 255);
		button1.setForegroundColor(28, 128, 169, 255);
		button2.text = "Draggable 2";
		button2.fontSizePoints = 15f;
		button2.setBackgroundColor(237, 28, 36, 255);
		button2.setForegroundColor(252, 32, 40, 255);
		button3.text = "Draggable 3";
		button3.fontSizePoints = 15f;
		button3.setBackgroundColor(168, 230, 29, 255);
		button3.setForegroundColor(179, 245, 32, 255);
		
		Draggable draggableBox = new Draggable();
		// The buttons are stacked at 16%, 38% and 60% of the box height, each 16% tall and 86%
		// wide from 8%. This leaves 6% gaps and ends at 94% of the width.
		draggableBox.addChild("button1", button1, 8, 16, 86, 16);
		draggableBox.addChild("button2", button2, 8, 38, 86, 16);
		draggableBox.addChild("button3", button3, 8, 60, 86, 16);
		
		// Make title texts
		
		Text title = new Text();
		Text subtitle = new Text();
		title.text = "DRAGGABLE";
		title.fontSizePoints = 24f;
		subtitle.text = "Widgets in draggable area";
		subtitle.fontSizePoints = 8f;
		
		// Make rows and columns
		
		Array rows = new Array();
		rows.pushIt(20f);
		rows.pushIt(10f);
		// Rows of 20%, 10% and the remaining 70% sum to 100. The columns give 8% margins around an
		// 84% middle.
		rows.pushIt(100f - 20f - 10f);
		
		Array columns = new Array();
		columns.pushIt(8f);
		columns.pushIt(100f - 8f - 8f);
		columns.pushIt(8f);
		
		// Create grid
		
		Grid grid = new Grid();
		grid.backgroundImage = "background.png";
		grid.setBackgroundColor(0, 0, 0, 255);
		grid.drawBackgroundImage = true;
		grid.showOverlay = false;
		grid.rowPercentages = rows;
		grid.columnPercentages = columns;
		grid.create();
		
		// Add widgets to grid
		
		grid.setCellWidget(1,0,title);
		grid.setCellWidget(1,1,subtitle);
		grid.setCellWidget(0,2,draggableBox);
		// The draggable box fills the 70% row and spans all three columns, so it uses the full
		// width instead of only the middle column.
		grid.setCellSpan(0,2,3,1);
				
		// Add to page
		
		addChild("Grid", grid);
	}
	
	public void clicked(String key)
	{
		
	}
}
