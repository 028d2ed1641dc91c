/*
 * Builds a menu page with a title and three buttons in a grid, wrapped in a Scrollable with
 * scrolling turned off, and opens one of three detail pages when a button is clicked. initialize
 * creates the widgets and registers this page as each button's click listener under a name. It
 * also creates the three target pages. clicked compares the name it receives against those same
 * strings to choose which page to push onto pages, so initialize must run before any click for the
 * page fields to be set.
 */
package com.pritatix.widgetgallery;

public class TextMenuPage extends Page implements clicked {
	public void initialize() {
		super.initialize();
		
		//Create widgets
		Text menuText;
		
		Button openPage17Button;
		Button openPage16Button;
		Button openPage1Button;
		
		//Create widget properties
		Array			rowPercentages;
		Array			columnPercentages;
		
		//Create widget properties
		rowPercentages = new Array();
		// Ten row heights summing to 100. Rows 1, 3, 5 and 7 are 12% each and hold the title and
		// buttons, the 8% and 5% rows between them are spacing, and the last 24% row is left
		// empty.
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(8.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(12.0f);
		rowPercentages.pushIt(5.0f);
		rowPercentages.pushIt(24.0f);
		
		//Create widget properties
		columnPercentages = new Array();
		// 8% margins on each side of an 84% middle column, which is column 1, where every widget
		// is placed.
		columnPercentages.pushIt(8.0f);
		columnPercentages.pushIt(84.0f);
		columnPercentages.pushIt(8.0f);
			
		//Create widgets
		Grid grid;
		grid = new Grid();
		grid.showOverlay = false;
		grid.rowPercentages = rowPercentages;
		grid.columnPercentages = columnPercentages;
		grid.create();
		
		menuText = new Text();
		menuText.text = "TEXT";
		menuText.fontSizePoints = 24.0f;
		
		openPage17Button = new Button();
		openPage17Button.text = "Text";
		openPage17Button.fontSizePoints = 15.0f;
		openPage17Button.setBackgroundColor(24, 104, 137, 255);
		openPage17Button.setForegroundColor(26, 118, 156, 255);
		
		openPage16Button = new Button();
		openPage16Button.text = "Text With Autoshrink";
		openPage16Button.fontSizePoints = 15.0f;
		openPage16Button.setBackgroundColor(24, 104, 137, 255);
		openPage16Button.setForegroundColor(26, 118, 156, 255);
		
		openPage1Button = new Button();
		openPage1Button.text = "Text Aligned";
		openPage1Button.fontSizePoints = 12.0f;
		openPage1Button.setBackgroundColor(24, 104, 137, 255);
		openPage1Button.setForegroundColor(26, 118, 156, 255);
		
		//Set widget positions
		grid.setCellWidget(1, 1, menuText);
		grid.setCellWidget(1, 3, openPage17Button);
		grid.setCellWidget(1, 5, openPage16Button);
		grid.setCellWidget(1, 7, openPage1Button);
		
		//Set basic widget properties
		Scrollable gridScrollable;
		gridScrollable = new Scrollable();
		gridScrollable.addChild("Grid", grid);
		gridScrollable.setVerticalScrollbarColor(26, 118, 156, 255);
		gridScrollable.setHorizontalScrollbarColor(26, 118, 156, 255);
		gridScrollable.verticalScrollingEnabled = false;
		gridScrollable.horizontalScrollingEnabled = false;
		gridScrollable.verticalScrollbarWidthPercent = 1.0f;
		gridScrollable.verticalScrollbarOnlyShowWhenDragging = false;
		gridScrollable.backgroundImage = "background.png";
		gridScrollable.drawBackgroundImage = true;

		//Set callbacks to widgets
		openPage16Button.addClickedCallback("OpenPage16Button", this);
		openPage17Button.addClickedCallback("OpenPage17Button", this);
		openPage1Button.addClickedCallback("OpenPage1Button", this);

		//Create pages
		textPage = new TextPage();
		textWithAutoshrinkPage = new TextWithAutoshrinkPage();
		textAlignedPage = new TextAlignedPage();
		
		//Add top-level widgets to the page
		addChild("Grid", gridScrollable);
	}
	
	
	//Click functions
	public void clicked(String name) {
		// The checks are independent ifs, but the three names differ, so at most one page is
		// pushed per click.
		if(StringUtils.equals(name, "OpenPage17Button")) {
			pages.pushPage(textPage);
		}
		
		if(StringUtils.equals(name, "OpenPage16Button")) {
			pages.pushPage(textWithAutoshrinkPage);
		}
		
		if(StringUtils.equals(name, "OpenPage1Button")) {
			pages.pushPage(textAlignedPage);
		}
	}
	
	
	//Pages
	public Page textPage;
	public Page textWithAutoshrinkPage;
	public Page textAlignedPage;
}
