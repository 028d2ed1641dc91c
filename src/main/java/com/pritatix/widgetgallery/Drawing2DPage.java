/*
 * Builds a page showing a bouncing-ball drawing widget under a title and subtitle. It uses the
 * same background grid layout as the other gallery pages. Rows and columns are set before
 * create(), and the ball is placed in the last row spanning all three columns.
 */
package com.pritatix.widgetgallery;

public class Drawing2DPage extends Page implements clicked
{	
	public void initialize()
	{
		super.initialize();
		
		// Make title texts
		
		Text title = new Text();
		Text subtitle = new Text();
		title.text = "DRAWING";
		title.fontSizePoints = 24f;
		subtitle.text = "Bouncing Ball Widget";
		subtitle.fontSizePoints = 8f;
		
		// Make example 2D drawing widget
		
		BouncingBallWidget ball = new BouncingBallWidget();
		
		// Make rows and columns
		
		Array rows = new Array();
		rows.pushIt(20f);
		rows.pushIt(10f);
		rows.pushIt(2f);
		// A thin 2% spacer row separates the subtitle from the drawing, leaving 68% for the ball.
		rows.pushIt(100f - 20f - 10f - 2f);
		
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
		grid.setCellWidget(0,3,ball);
		// Spanning three columns gives the ball the full width, margins included.
		grid.setCellSpan(0,3,3,1);
				
		// Add to page
		
		addChild("Grid", grid);
	}
	
	public void clicked(String key)
	{
		
	}
}
