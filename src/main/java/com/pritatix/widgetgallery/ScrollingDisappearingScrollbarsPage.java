/*
 * Builds a demo page like the both-axes one, but its Scrollable shows scrollbars only while a drag
 * is active, and a BouncingBallWidget sits in the centre cell of the scrolled 3×3 grid. Everything
 * is set up in initialize, and clicked is an empty handler because the page registers no
 * callbacks.
 */
package com.pritatix.widgetgallery;

public class ScrollingDisappearingScrollbarsPage extends Page implements clicked {

	@Override
	public void initialize() {
		super.initialize();

		// Title
		Text scrollingBothText = new Text();
		scrollingBothText.text = "SCROLLING";
		scrollingBothText.fontSizePoints = 24;

		Text scrollingBothSubText = new Text();
		scrollingBothSubText.text = "Disappearing scrollbars";
		scrollingBothSubText.fontSizePoints = 8;

		// Scrolling content grid
		Array rowPercentages = new Array();
		// Three rows and three columns of 50 each total 150 per axis, compared with 100 for the
		// main grid, so there is room to scroll both ways.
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

		// Ball Widget
		BouncingBallWidget bouncingBallWidget = new BouncingBallWidget();

		// Column 1, row 1 is the middle cell of the 3×3 grid, so the ball moves with the content
		// as it scrolls.
		scrollingContentGrid.setCellWidget(1, 1, bouncingBallWidget);

		// Scrollable
		Scrollable scrollable = new Scrollable();
		scrollable.addChild("Grid", scrollingContentGrid);

		scrollable.setVerticalScrollbarColor(26, 118, 156, 255);
		scrollable.setHorizontalScrollbarColor(26, 118, 156, 255);
		scrollable.verticalScrollingEnabled = true;
		scrollable.horizontalScrollingEnabled = true;
		scrollable.verticalScrollbarWidthPercent = 2.0f;
		scrollable.syncScrollbarThickness = true;
		// With both flags true, Scrollable.draw paints each bar only while dragIsActive is set, so
		// both bars vanish when the drag ends.
		scrollable.verticalScrollbarOnlyShowWhenDragging = true;
		scrollable.horizontalScrollbarOnlyShowWhenDragging = true;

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
		mainGrid.setCellWidget(1, 1, scrollingBothText);
		mainGrid.setCellWidget(1, 2, scrollingBothSubText);
		// The scrollable starts at column 0, row 4 and spans three columns and one row, filling
		// the 70 percent row edge to edge.
		mainGrid.setCellWidget(0, 4, scrollable);
		mainGrid.setCellSpan(0, 4, 3, 1);

		this.addChild("Grid", mainGrid);

	}

	@Override
	public void clicked(String widgetName) {
	}

}
