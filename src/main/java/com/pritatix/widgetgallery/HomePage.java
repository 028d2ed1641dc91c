/*
 * Builds the gallery's start screen, a single column of a title and twelve buttons inside a
 * vertically scrolling container, and handles their clicks. initialize creates the widgets, the
 * profiling timer and the ten destination pages. setPages then shares the page stack with three of
 * those pages, so it must run after initialize. Each button registers this object under a name
 * string, and clicked compares that string to push the matching page or to start or stop the
 * timer.
 */
package com.pritatix.widgetgallery;

public class HomePage extends Page implements clicked
{
	//Variables
	public Page primitivesPage;
	/**
	 * These page fields stay null until initialize assigns them; setPages calls methods on three
	 * of them, so it depends on initialize having run.
	 */
	public Page gridMenuPage;
	public Page scrollingMenuPage;
	public Page draggablePage;
	public Page layersPage;
	public Page animationsPage;
	public Page textMenuPage;
	public Page drawing2DPage;
	public Page scene3DPage;
	public Page game3DPage;
	public Profile profile;
	
public void initialize()
{
	//Inherit from parent
	super.initialize();
	
	//Items in scrollable menu
	
	//Title
	final Text title = new Text();
	title.text = "WIDGET GALLERY";
	title.fontSizePoints = 24;

	//Amount of rows
	final Array rowPercentages = new Array();
	// Twenty-seven rows alternate spacers with 12 percent content rows: index 0 is a 5 percent top
	// margin, 1 holds the title, 2 is an 8 percent gap, and the odd rows 3 to 25 hold the buttons.
	// The values add up to 229 percent, and the grid goes into a scrollable with only vertical
	// scrolling enabled.
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(8f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	// Two pushes share this line, as rows 19 and 20, so the total is still 27 rows.
	rowPercentages.pushIt(12f);  rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	rowPercentages.pushIt(12f);
	rowPercentages.pushIt(5f);
	
	//Amount of columns
	final Array columnPercentages = new Array();
	// Three columns: 8 percent margins on each side of an 84 percent content column, index 1,
	// which every widget below is placed in.
	columnPercentages.pushIt(8f);
	columnPercentages.pushIt(84f);
	columnPercentages.pushIt(8f);
	
	final Grid grid = new Grid();
	grid.showOverlay = false;
	grid.rowPercentages = rowPercentages;
	grid.columnPercentages = columnPercentages;
	grid.create();
	
	//Button to open next page 1
	final Button openPage1Button = new Button();
	openPage1Button.text = "Primitives";
	openPage1Button.fontSizePoints = 15;
	// All twelve buttons share this font size and these RGBA colours; the scrollbars below reuse
	// the foreground value.
	openPage1Button.setBackgroundColor(24, 104, 137, 255);
	openPage1Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 2
	final Button openPage2Button = new Button();
	openPage2Button.text = "Grid";
	openPage2Button.fontSizePoints = 15;
	openPage2Button.setBackgroundColor(24, 104, 137, 255);
	openPage2Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 7
	final Button openPage7Button = new Button();
	openPage7Button.text = "Scrolling";
	openPage7Button.fontSizePoints = 15;
	openPage7Button.setBackgroundColor(24, 104, 137, 255);
	openPage7Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 12
	final Button openPage12Button = new Button();
	openPage12Button.text = "Dragging";
	openPage12Button.fontSizePoints = 15;
	openPage12Button.setBackgroundColor(24, 104, 137, 255);
	openPage12Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 13
	final Button openPage13Button = new Button();
	openPage13Button.text = "Layers";
	openPage13Button.fontSizePoints = 15;
	openPage13Button.setBackgroundColor(24, 104, 137, 255);
	openPage13Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 14
	final Button openPage14Button = new Button();
	openPage14Button.text = "Animation";
	openPage14Button.fontSizePoints = 15;
	openPage14Button.setBackgroundColor(24, 104, 137, 255);
	openPage14Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 15
	final Button openPage15Button = new Button();
	openPage15Button.text = "Text";
	openPage15Button.fontSizePoints = 15;
	openPage15Button.setBackgroundColor(24, 104, 137, 255);
	openPage15Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 20
	final Button openPage20Button = new Button();
	openPage20Button.text = "Drawing";
	openPage20Button.fontSizePoints = 15;
	openPage20Button.setBackgroundColor(24, 104, 137, 255);
	openPage20Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 21
	final Button openPage21Button = new Button();
	// Start Trace and Stop Trace open no page; clicked maps them to the profiling timer instead.
	openPage21Button.text = "Start Trace";
	openPage21Button.fontSizePoints = 15;
	openPage21Button.setBackgroundColor(24, 104, 137, 255);
	openPage21Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 22
	final Button openPage22Button = new Button();
	openPage22Button.text = "Stop Trace";
	openPage22Button.fontSizePoints = 15;
	openPage22Button.setBackgroundColor(24, 104, 137, 255);
	openPage22Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 23
	final Button openPage23Button = new Button();
	openPage23Button.text = "3D Model";
	openPage23Button.fontSizePoints = 15;
	openPage23Button.setBackgroundColor(24, 104, 137, 255);
	openPage23Button.setForegroundColor(26, 118, 156, 255);
	
	//Button to open next page 24
	final Button openPage24Button = new Button();
	openPage24Button.text = "3D Engine";
	openPage24Button.fontSizePoints = 15;
	openPage24Button.setBackgroundColor(24, 104, 137, 255);
	openPage24Button.setForegroundColor(26, 118, 156, 255);
	
	//Add Items
	grid.setCellWidget(1, 1, title);
	grid.setCellWidget(1, 3, openPage1Button);
	grid.setCellWidget(1, 5, openPage2Button);
	grid.setCellWidget(1, 7, openPage7Button);
	grid.setCellWidget(1, 9, openPage12Button);
	grid.setCellWidget(1, 11, openPage13Button);
	grid.setCellWidget(1, 13, openPage14Button);
	grid.setCellWidget(1, 15, openPage15Button);
	grid.setCellWidget(1, 17, openPage20Button);  
	// Statement order differs from screen order: by row index the 3D Model and 3D Engine buttons
	// (19, 21) come above Start Trace and Stop Trace (23, 25).
	grid.setCellWidget(1, 23, openPage21Button);
	grid.setCellWidget(1, 25, openPage22Button);
	grid.setCellWidget(1, 19, openPage23Button);
	grid.setCellWidget(1, 21, openPage24Button);
	
	final Scrollable scrollable = new Scrollable();
	scrollable.addChild("Grid", grid);
	scrollable.setVerticalScrollbarColor(26, 118, 156, 255);
	scrollable.setHorizontalScrollbarColor(26, 118, 156, 255);
	scrollable.verticalScrollingEnabled = true;
	scrollable.horizontalScrollingEnabled = false;
	scrollable.verticalScrollbarWidthPercent = 1f;
	scrollable.verticalScrollbarOnlyShowWhenDragging = false;
	scrollable.backgroundImage = "background.png";
	scrollable.drawBackgroundImage = true;
	
	//Add clicked
	openPage1Button.addClickedCallback("OpenPage1Button", this);
	openPage2Button.addClickedCallback("OpenPage2Button", this);
	openPage7Button.addClickedCallback("OpenPage7Button", this);
	openPage12Button.addClickedCallback("OpenPage12Button", this);
	openPage13Button.addClickedCallback("OpenPage13Button", this);
	openPage14Button.addClickedCallback("OpenPage14Button", this);
	openPage15Button.addClickedCallback("OpenPage15Button", this);
	openPage20Button.addClickedCallback("OpenPage20Button", this);
	openPage23Button.addClickedCallback("OpenPage23Button", this);
	openPage24Button.addClickedCallback("OpenPage24Button", this);
	openPage21Button.addClickedCallback("OpenPage21Button", this);
	openPage22Button.addClickedCallback("OpenPage22Button", this);
	
	//Use a profiling timer
	profile = new Profile();
	profile.name("benchmark");//Name of our timer
	
	//Create other pages
	primitivesPage = new PrimitivesPage();
	gridMenuPage = new GridMenuPage();
	scrollingMenuPage = new ScrollingMenuPage();
	draggablePage = new DraggablePage();
	layersPage = new LayersPage();
	animationsPage = new AnimationsPage();
	textMenuPage = new TextMenuPage();
	drawing2DPage = new Drawing2DPage();
	scene3DPage = new Scene3DPage();
	game3DPage = new Game3DPage();
	
	addChild("scrollable", scrollable);
}

/**
 * Stores the stack through the parent, then passes this.pages on to the grid, scrolling and text
 * menu pages; the other seven pages do not receive it here. Called before initialize, these field
 * accesses throw NullPointerException.
 */
public void setPages(Pages pages)
{
	super.setPages(pages);
	
	gridMenuPage.setPages(this.pages);
	scrollingMenuPage.setPages(this.pages);
	textMenuPage.setPages(this.pages);
}
	
/**
 * Each test is a separate if, not else-if, so every comparison runs; the registered names are
 * distinct, so at most one branch acts per click.
 */
public void clicked(String name)
{
	if(StringUtils.equals(name, "OpenPage1Button"))
	{ pages.pushPage(primitivesPage); }
	if(StringUtils.equals(name, "OpenPage2Button"))
	{ pages.pushPage(gridMenuPage); }
	if(StringUtils.equals(name, "OpenPage7Button"))
	{ pages.pushPage(scrollingMenuPage); }
	if(StringUtils.equals(name, "OpenPage12Button"))
	{ pages.pushPage(draggablePage); }
	if(StringUtils.equals(name, "OpenPage13Button"))
	{ pages.pushPage(layersPage); }
	if(StringUtils.equals(name, "OpenPage14Button"))
	{ pages.pushPage(animationsPage); }
	if(StringUtils.equals(name, "OpenPage15Button"))
	{ pages.pushPage(textMenuPage); }
	if(StringUtils.equals(name, "OpenPage20Button"))
	{ pages.pushPage(drawing2DPage); }
	if(StringUtils.equals(name, "OpenPage23Button"))
	{ pages.pushPage(scene3DPage); }
	
	if(StringUtils.equals(name, "OpenPage24Button"))
	{ pages.pushPage(game3DPage); }
	// These two branches change the timer and leave the page stack as it is.
	if(StringUtils.equals(name, "OpenPage21Button"))
	{ profile.start(); }
	if(StringUtils.equals(name, "OpenPage22Button"))
	{ profile.stop(); }
}

}
