/*
 * Builds a demo page whose Scrollable moves its overlay grid sideways only, placed under a title
 * and subtitle in a main layout grid. All construction is in initialize, and clicked has nothing
 * to handle.
 */
package com.pritatix.widgetgallery;

public class ScrollingHorizontalPage extends Page implements clicked {

	@Override
	public void initialize() {
		super.initialize();

		// Title
		Text scrollingHorizontalText = new Text();
		scrollingHorizontalText.text = "SCROLLING";
		scrollingHorizontalText.fontSizePoints = 24;

		Text scrollingHorizontalSubText = new Text();
		scrollingHorizontalSubText.text = "Horizontal";
		scrollingHorizontalSubText.fontSizePoints = 8;

		// Scrolling content grid
		Array rowPercentages = new Array();
		// The two 50 rows total 100, but the three 50 columns total 150, so only the horizontal
		// axis has room to scroll.
		rowPercentages.pushIt((float) 50);
		rowPercentages.pushIt((float) 50);

		Array columnPercentages = new Array();
		columnPercentages.pushIt((float) 50);
		columnPercentages.pushIt((float) 50);
		columnPercentages.pushIt((float) 50);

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
		// With vertical scrolling off, touchDrag zeroes vertical deltas and draw skips the
		// vertical bar.
		scrollable.verticalScrollingEnabled = false;
		scrollable.horizontalScrollingEnabled = true;
		// The horizontal bar takes its thickness from this value because syncScrollbarThickness is
		// true, even though the vertical bar is never drawn.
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
		mainGrid.setCellWidget(1, 1, scrollingHorizontalText);
		mainGrid.setCellWidget(1, 2, scrollingHorizontalSubText);
		// Column-first addressing: the scrollable begins at column 0 of row 4 and spans all three
		// columns, one row.
		mainGrid.setCellWidget(0, 4, scrollable);
		mainGrid.setCellSpan(0, 4, 3, 1);

		this.addChild("Grid", mainGrid);

	}

	@Override
	public void clicked(String widgetName) {
	}

}
