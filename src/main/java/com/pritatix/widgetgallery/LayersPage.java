/*
 * Builds a demo page where three coloured buttons overlap. Each button sits in the centre cell of
 * its own three-by-three grid, and different margins shift the buttons to different positions. The
 * three grids share one parent Widget with explicit z orders. That Widget fills the lower part of
 * a main grid under a title and subtitle, and no click callbacks are registered.
 */
package com.pritatix.widgetgallery;

public class LayersPage extends Page implements clicked
{
public void initialize()
{
	//Inherit from parent
	super.initialize();
	
	//Title
	final Text title = new Text();
	title.text = "LAYERS";
	title.fontSizePoints = 24;
	
	//Subtitle
	final Text subtitle = new Text();
	subtitle.text = "Buttons layered on each other";
	subtitle.fontSizePoints = 8;
	
	//Layered buttons
	final Button button1 = new Button();
	button1.text = "Button 1";
	button1.fontSizePoints = 15;
	button1.setBackgroundColor(26, 118, 156, 255);
	button1.setForegroundColor(28, 128, 169, 255);
	
	final Button button2 = new Button();
	button2.text = "Button 2";
	button2.fontSizePoints = 15;
	button2.setBackgroundColor(237, 28, 36, 255);
	button2.setForegroundColor(252, 32, 40, 255);
	
	final Button button3 = new Button();
	button3.text = "Button 3";
	button3.fontSizePoints = 15;
	button3.setBackgroundColor(168, 230, 29, 255);
	button3.setForegroundColor(179, 245, 32, 255);
	
	//Button Grid 1
	//Amount of rows
	final Array buttonGrid1RowPercentages = new Array();
	// The margins fix the button box: top at 27 percent, left at 12 percent, 15 percent tall and
	// 76 percent wide. Grids 2 and 3 push the top down 6 percent each (33, 39) and move the left
	// edge to 18 and 6 percent, so the three boxes overlap.
	buttonGrid1RowPercentages.pushIt(27f);
	buttonGrid1RowPercentages.pushIt(15f);
	buttonGrid1RowPercentages.pushIt(58f);
	
	//Amount of columns
	final Array buttonGrid1ColumnPercentages = new Array();
	buttonGrid1ColumnPercentages.pushIt(12f);
	buttonGrid1ColumnPercentages.pushIt(76f);
	buttonGrid1ColumnPercentages.pushIt(12f);
	
	final Grid buttonGrid1 = new Grid();
	buttonGrid1.showOverlay = false;
	buttonGrid1.rowPercentages = buttonGrid1RowPercentages;
	buttonGrid1.columnPercentages = buttonGrid1ColumnPercentages;
	buttonGrid1.create();
	
	//Insert button
	buttonGrid1.setCellWidget(1, 1, button1);
	
	//Button Grid 2
	//Amount of rows
	final Array buttonGrid2RowPercentages = new Array();
	buttonGrid2RowPercentages.pushIt(33f);
	buttonGrid2RowPercentages.pushIt(15f);
	buttonGrid2RowPercentages.pushIt(52f);
	
	//Amount of columns
	final Array buttonGrid2ColumnPercentages = new Array();
	buttonGrid2ColumnPercentages.pushIt(18f);
	buttonGrid2ColumnPercentages.pushIt(76f);
	buttonGrid2ColumnPercentages.pushIt(6f);
	
	final Grid buttonGrid2 = new Grid();
	buttonGrid2.showOverlay = false;
	buttonGrid2.rowPercentages = buttonGrid2RowPercentages;
	buttonGrid2.columnPercentages = buttonGrid2ColumnPercentages;
	buttonGrid2.create();
	
	//Insert button
	buttonGrid2.setCellWidget(1, 1, button2);
	
	//Button Grid 3
	//Amount of rows
	final Array buttonGrid3RowPercentages = new Array();
	buttonGrid3RowPercentages.pushIt(39f);
	buttonGrid3RowPercentages.pushIt(15f);
	buttonGrid3RowPercentages.pushIt(46f);
	
	//Amount of columns
	final Array buttonGrid3ColumnPercentages = new Array();
	buttonGrid3ColumnPercentages.pushIt(6f);
	buttonGrid3ColumnPercentages.pushIt(76f);
	buttonGrid3ColumnPercentages.pushIt(18f);
	
	final Grid buttonGrid3 = new Grid();
	buttonGrid3.showOverlay = false;
	buttonGrid3.rowPercentages = buttonGrid3RowPercentages;
	buttonGrid3.columnPercentages = buttonGrid3ColumnPercentages;
	buttonGrid3.create();
	
	//Insert button
	buttonGrid3.setCellWidget(1, 1, button3);
	
	final Widget layers = new Widget();
	layers.addChild("buttonGrid1", buttonGrid1);
	layers.addChild("buttonGrid2", buttonGrid2);
	layers.addChild("buttonGrid3", buttonGrid3);
	// The z orders are set after the grids are added and run 1, 3, 2, which differs from the order
	// in which the grids were added.
	buttonGrid1.setZOrder(1);
	buttonGrid2.setZOrder(3);
	buttonGrid3.setZOrder(2);
	
	//Main grid
	//Amount of rows
	final Array mainGridRowPercentages = new Array();
	// Rows: 20 percent for the title, 10 percent for the subtitle, 70 percent for the layered
	// buttons.
	mainGridRowPercentages.pushIt(20f);
	mainGridRowPercentages.pushIt(10f);
	mainGridRowPercentages.pushIt(70f);
	
	//Amount of columns
	final Array mainGridColumnPercentages = new Array();
	mainGridColumnPercentages.pushIt(8f);
	mainGridColumnPercentages.pushIt(84f);
	mainGridColumnPercentages.pushIt(8f);
	
	final Grid mainGrid = new Grid();
	mainGrid.backgroundImage = "background.png";
	mainGrid.setBackgroundColor(0, 0, 0, 255);
	mainGrid.drawBackgroundImage = true;
	mainGrid.showOverlay = false;
	mainGrid.rowPercentages = mainGridRowPercentages;
	mainGrid.columnPercentages = mainGridColumnPercentages;
	mainGrid.create();
	
	//Add Items
	mainGrid.setCellWidget(1, 0, title);
	mainGrid.setCellWidget(1, 1, subtitle);
	mainGrid.setCellWidget(0, 2, layers);
	// Span arguments are column, row, column count, row count, so the layer Widget starts at
	// column 0 and covers all three columns of row 2, unlike the title and subtitle, which stay in
	// the middle column.
	mainGrid.setCellSpan(0, 2, 3, 1);
	
	addChild("Grid", mainGrid);
}

/**
 * The clicked interface requires this method; its body is empty, so every name is ignored.
 */
public void clicked(String name)
{
	
}

}
