/*
 * Builds the scrolling section's menu: a title and five buttons laid out in a grid that is itself
 * wrapped in a vertically scrolling Scrollable. Each button registers this page under a name
 * string. clicked matches that string and pushes the matching demo page onto the inherited pages
 * stack. The five demo pages are created once in initialize, so every click pushes the same
 * instance again rather than a fresh page.
 */
package com.pritatix.widgetgallery;

public class ScrollingMenuPage extends Page implements clicked {

	/**
	 * One instance per demo page, built in initialize and reused by clicked. They stay null until
	 * initialize runs.
	 */
	public Page scrollingVerticalPage;
	public Page scrollingHorizontalPage;
	public Page scrollingBothPage;
	public Page scrollingWithoutClipPage;
	public Page scrollingDisappearingScrollbarsPage;

	@Override
	public void initialize() {
		super.initialize();

		// Title
		Text scrollingText = new Text();
		scrollingText.text = "SCROLLING";
		scrollingText.fontSizePoints = 24;

		// Main menu grid
		Array mainGridRowPercentages = new Array();
		// The 13 rows total 110, more than 100, which gives the menu room to scroll vertically.
		// Buttons sit in the odd rows 3 to 11.
		mainGridRowPercentages.pushIt((float) 5); // Padding
		mainGridRowPercentages.pushIt((float) 12); // Title row
		mainGridRowPercentages.pushIt((float) 8); // Padding
		mainGridRowPercentages.pushIt((float) 12); // Button row
		mainGridRowPercentages.pushIt((float) 5); // Padding
		mainGridRowPercentages.pushIt((float) 12); // Button row
		mainGridRowPercentages.pushIt((float) 5); // Padding
		mainGridRowPercentages.pushIt((float) 12); // Button row
		mainGridRowPercentages.pushIt((float) 5); // Padding
		mainGridRowPercentages.pushIt((float) 12); // Button row
		mainGridRowPercentages.pushIt((float) 5); // Padding
		mainGridRowPercentages.pushIt((float) 12); // Button row
		mainGridRowPercentages.pushIt((float) 5); // Padding

		Array mainGridColumnPercentages = new Array();
		// Side margins of 8 around an 84 percent content column.
		mainGridColumnPercentages.pushIt((float) 8);
		mainGridColumnPercentages.pushIt((float) 84);
		mainGridColumnPercentages.pushIt((float) 8);

		Grid mainGrid = new Grid();
		// No background is set on this grid; the background image is drawn by the enclosing
		// scrollable instead.
		mainGrid.showOverlay = false;
		mainGrid.rowPercentages = mainGridRowPercentages;
		mainGrid.columnPercentages = mainGridColumnPercentages;
		mainGrid.create();

		// Buttons
		Button openPage18Button = new Button();
		openPage18Button.text = "Scrolling Vertical";
		openPage18Button.fontSizePoints = 15f;
		openPage18Button.setBackgroundColor(24, 104, 137, 255);
		openPage18Button.setForegroundColor(26, 118, 156, 255);

		Button openPage8Button = new Button();
		openPage8Button.text = "Scrolling Horizontal";
		openPage8Button.fontSizePoints = 15f;
		openPage8Button.setBackgroundColor(24, 104, 137, 255);
		openPage8Button.setForegroundColor(26, 118, 156, 255);

		Button openPage9Button = new Button();
		openPage9Button.text = "Scrolling Both";
		openPage9Button.fontSizePoints = 15f;
		openPage9Button.setBackgroundColor(24, 104, 137, 255);
		openPage9Button.setForegroundColor(26, 118, 156, 255);

		Button openPage10Button = new Button();
		openPage10Button.text = "Scrolling Without Clip";
		openPage10Button.fontSizePoints = 15f;
		openPage10Button.setBackgroundColor(24, 104, 137, 255);
		openPage10Button.setForegroundColor(26, 118, 156, 255);

		Button openPage11Button = new Button();
		openPage11Button.text = "Scrolling disappearing scrollbars";
		openPage11Button.fontSizePoints = 15f;
		openPage11Button.setBackgroundColor(24, 104, 137, 255);
		openPage11Button.setForegroundColor(26, 118, 156, 255);

		// Column 1 is the middle column. The title takes row 1, and each button takes one of the
		// 12 percent button rows.
		mainGrid.setCellWidget(1, 1, scrollingText);
		mainGrid.setCellWidget(1, 3, openPage18Button);
		mainGrid.setCellWidget(1, 5, openPage8Button);
		mainGrid.setCellWidget(1, 7, openPage9Button);
		mainGrid.setCellWidget(1, 9, openPage10Button);
		mainGrid.setCellWidget(1, 11, openPage11Button);

		// Scrollable
		Scrollable scrollable = new Scrollable();
		scrollable.addChild("Grid", mainGrid);

		scrollable.setVerticalScrollbarColor(26, 118, 156, 255);
		scrollable.setHorizontalScrollbarColor(26, 118, 156, 255);
		scrollable.verticalScrollingEnabled = true;
		// Only vertical scrolling is on, so horizontal drags are zeroed and no horizontal bar is
		// drawn.
		scrollable.horizontalScrollingEnabled = false;
		scrollable.verticalScrollbarWidthPercent = 1.0f;
		scrollable.verticalScrollbarOnlyShowWhenDragging = false;
		scrollable.backgroundImage = "background.png";
		scrollable.drawBackgroundImage = true;

		// Callback
		openPage18Button.addClickedCallback("OpenPage18Button", this);
		openPage8Button.addClickedCallback("OpenPage8Button", this);
		openPage9Button.addClickedCallback("OpenPage9Button", this);
		openPage10Button.addClickedCallback("OpenPage10Button", this);
		openPage11Button.addClickedCallback("OpenPage11Button", this);

		// Initialize pages
		scrollingVerticalPage = new ScrollingVerticalPage();
		scrollingHorizontalPage = new ScrollingHorizontalPage();
		scrollingBothPage = new ScrollingBothPage();
		scrollingWithoutClipPage = new ScrollingWithoutClipPage();
		scrollingDisappearingScrollbarsPage = new ScrollingDisappearingScrollbarsPage();

		this.addChild("Grid", scrollable);

	}

	@Override
	public void clicked(String widgetName) {

		// The checks are independent ifs, and each name matches at most one literal, so one click
		// pushes at most one page. An unknown name pushes nothing.
		if (StringUtils.equals(widgetName, "OpenPage18Button")) {
			pages.pushPage(scrollingVerticalPage);
		}

		if (StringUtils.equals(widgetName, "OpenPage8Button")) {
			pages.pushPage(scrollingHorizontalPage);
		}

		if (StringUtils.equals(widgetName, "OpenPage9Button")) {
			pages.pushPage(scrollingBothPage);
		}

		if (StringUtils.equals(widgetName, "OpenPage10Button")) {
			pages.pushPage(scrollingWithoutClipPage);
		}

		if (StringUtils.equals(widgetName, "OpenPage11Button")) {
			pages.pushPage(scrollingDisappearingScrollbarsPage);
		}

	}

}
