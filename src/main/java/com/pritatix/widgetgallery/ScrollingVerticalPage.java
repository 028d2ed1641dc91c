/*
 * Builds a demo page whose Scrollable moves a tall overlay grid up and down only, under a title
 * and subtitle in a main layout grid. Setup is done entirely in initialize, and clicked is empty
 * since nothing registers it.
 */
package com.pritatix.widgetgallery;

public class ScrollingVerticalPage extends Page implements clicked {

	@Override
	public void initialize() {
		super.initialize();

		// Title
		Text scrollingText = new Text();
		scrollingText.text = "SCROLLING";
		scrollingText.fontSizePoints = 24;

		Text scrollingSubText = new Text();
		scrollingSubText.text = "Vertical";
		scrollingSubText.fontSizePoints = 8;

		// Scrolling content grid
		Array rowPercentages = new Array();
		// The rows total 200, twice the 100 of the main grid, which gives plenty to scroll
		// vertically. The columns total 101, which leaves almost nothing horizontally.
		rowPercentages.pushIt((float) 66);
		rowPercentages.pushIt((float) 68);
		rowPercentages.pushIt((float) 66);

		Array columnPercentages = new Array();
		columnPercentages.pushIt((float) 50);
		columnPercentages.pushIt((float) 50);
		columnPercentages.pushIt((float) 1);

		Grid scrollingContentGrid = new Grid();
		scrollingContentGrid.showOverlay = true;
		scrollingContentGrid.rowPercentages = rowPercentages;
		scrollingContentGrid.columnPercentages = columnPercentages;
		scrollingContentGrid.create();

		// Scrollable
		Scrollable scrollable = new Scrollable();
		scrollable.addChild("Grid", scrollingContentGrid);

		scrollable.setVerticalScrollbarColor(26, 118, 156, 255);
		scrollable.setHorizontalScrollbarColor(26, 118, 156, 255);
		scrollable.verticalScrollingEnabled = true;
		// With horizontal scrolling off, horizontal deltas are zeroed and the horizontal bar is
		// never drawn.
		scrollable.horizontalScrollingEnabled = false;
		scrollable.verticalScrollbarWidthPercent = 2.0f;
		scrollable.syncScrollbarThickness = true;
		scrollable.verticalScrollbarOnlyShowWhenDragging = false;
		scrollable.horizontalScrollbarOnlyShowWhenDragging = false;

		// Main grid
		Array mainGridRowPercentages = new Array();
		// Rows total 100: padding, title, subtitle, padding, then 70 for the scrolling area.
		// Columns 8/84/8.
		mainGridRowPercentages.pushIt((float) 5);
		mainGridRowPercentages.pushIt((float) 12);
		mainGridRowPercentages.pushIt((float) 8);
		mainGridRowPercentages.pushIt((float) 5);
		mainGridRowPercentages.pushIt((float) 70);

		Array mainGridColumnPercentages = new Array();
		mainGridColumnPercentages.pushIt((float) 8);
		mainGridColumnPercentages.pushIt((float) 84);
		mainGridColumnPercentages.pushIt((float) 8);

		Grid mainGrid = new Grid();
		mainGrid.backgroundImage = "background.png";
		mainGrid.setBackgroundColor(0, 0, 0, 255);
		mainGrid.drawBackgroundImage = true;
		mainGrid.showOverlay = false;
		mainGrid.rowPercentages = mainGridRowPercentages;
		mainGrid.columnPercentages = mainGridColumnPercentages;
		mainGrid.create();
		mainGrid.setCellWidget(1, 1, scrollingText);
		mainGrid.setCellWidget(1, 2, scrollingSubText);
		// Column-first addressing: the scrollable fills row 4 from column 0 across all three
		// columns.
		mainGrid.setCellWidget(0, 4, scrollable);
		mainGrid.setCellSpan(0, 4, 3, 1);

		this.addChild("Grid", mainGrid);

	}

	@Override
	public void clicked(String widgetName) {
	}

}
