/*
 * Builds a demo page that places a title, a subtitle and a 3×3 overlay grid, wrapped in a
 * Scrollable that scrolls on both axes, into a main layout grid. All setup happens in initialize,
 * and clicked does nothing because this page registers no callbacks.
 */
package com.pritatix.widgetgallery;

public class ScrollingBothPage extends Page implements clicked {

	@Override
	public void initialize() {
		super.initialize();

		// Title
		Text scrollingBothText = new Text();
		scrollingBothText.text = "SCROLLING";
		scrollingBothText.fontSizePoints = 24;

		Text scrollingBothSubText = new Text();
		scrollingBothSubText.text = "Vertical and horizontal";
		scrollingBothSubText.fontSizePoints = 8;

		// Scrolling content grid
		Array rowPercentages = new Array();
		// Three 50 rows and three 50 columns total 150 on each axis, compared with 100 for the
		// main grid, so the content has room to scroll both ways.
		rowPercentages.pushIt((float) 50);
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
		scrollable.verticalScrollingEnabled = true;
		scrollable.horizontalScrollingEnabled = true;
		// Because syncScrollbarThickness is on, 2 percent of the scrollable's width sets the
		// thickness of both bars.
		scrollable.verticalScrollbarWidthPercent = 2.0f;
		scrollable.syncScrollbarThickness = true;
		scrollable.verticalScrollbarOnlyShowWhenDragging = false;
		scrollable.horizontalScrollbarOnlyShowWhenDragging = false;

		// Main grid
		Array mainGridRowPercentages = new Array();
		// Rows total 100: padding, title, subtitle, padding, then 70 for the scrolling area. The
		// 8/84/8 columns leave side margins.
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
		// Cells are given column first. The texts go in the middle column at rows 1 and 2, and the
		// scrollable starts at column 0 of row 4, spanning all three columns and one row.
		mainGrid.setCellWidget(1, 1, scrollingBothText);
		mainGrid.setCellWidget(1, 2, scrollingBothSubText);
		mainGrid.setCellWidget(0, 4, scrollable);
		mainGrid.setCellSpan(0, 4, 3, 1);

		this.addChild("Grid", mainGrid);

	}

	@Override
	public void clicked(String widgetName) {
	}

}
