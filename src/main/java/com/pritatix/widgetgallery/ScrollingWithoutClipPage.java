package com.pritatix.widgetgallery;

/**
 * Grid cells are addressed as (column, row): the main grid has five rows but only three columns,
 * so (0, 4) can only be column 0, row 4.
 */
public class ScrollingWithoutClipPage extends Page implements clicked
{
  public ScrollingWithoutClipPage () {}

  public void clicked (String name)
  {
  }

  public void initialize ()
  {
    super.initialize ();
    
    /// Show "scrolling" + subtitle text.

    Text titleText = new Text ();
    titleText.text = "SCROLLING";
    titleText.fontSizePoints = 24;

    Text subTitleText = new Text ();
    subTitleText.text = "Without clipping";
    subTitleText.fontSizePoints = 8;
    
    /// Create a scrollable widget containing a grid. 
    /// The widget will be scrolled. The grid is the size of 3 rows and 3 columns, i.e.
    /// it is much larger than the element which displays it.

    Array rowPercentages = new Array ();
    
    // Three 50% rows (and columns below) add up to 150% of the scrollable, so there is always
    // content to scroll in both directions.
    rowPercentages.pushIt (50.0f);
    rowPercentages.pushIt (50.0f);
    rowPercentages.pushIt (50.0f);
    
    Array columnPercentages = new Array ();

    columnPercentages.pushIt (50.0f);
    columnPercentages.pushIt (50.0f);
    columnPercentages.pushIt (50.0f);    

    Grid grid = new Grid ();
    grid.showOverlay = true;
    grid.rowPercentages = rowPercentages;
    grid.columnPercentages = columnPercentages;
    grid.create ();
    
    Scrollable scrollable = new Scrollable ();
    scrollable.addChild ("Grid", grid);

    scrollable.setVerticalScrollbarColor (26, 118, 156, 255);
    scrollable.setHorizontalScrollbarColor (26, 118, 156, 255);
    scrollable.verticalScrollingEnabled = true;
    scrollable.horizontalScrollingEnabled = true;
    scrollable.verticalScrollbarWidthPercent = 2.0f;
    
    scrollable.syncScrollbarThickness = true;
    
    scrollable.verticalScrollbarOnlyShowWhenDragging = false;
    scrollable.horizontalScrollbarOnlyShowWhenDragging = false;
    // Clipping is off, so the overflowing grid draws outside the scrollable's bounds; this is what
    // the page demonstrates.
    scrollable.clip = false;

    /// Put everything on a grid.

    Array mainGridRowPercentages = new Array ();
    
    // Rows add up to 5 + 12 + 8 + 5 + 70 = 100%.
    mainGridRowPercentages.pushIt (5.0f);  // Space at top
    mainGridRowPercentages.pushIt (12.0f); // Header text
    mainGridRowPercentages.pushIt (8.0f);  // Subtitle text
    mainGridRowPercentages.pushIt (5.0f);  // Space below subtitle
    mainGridRowPercentages.pushIt (70.0f); // Main content
    
    Array mainGridColumnPercentages = new Array ();

    // Columns add up to 8 + 84 + 8 = 100%; the 8% side columns act as margins.
    mainGridColumnPercentages.pushIt (8.0f);
    mainGridColumnPercentages.pushIt (84.0f);
    mainGridColumnPercentages.pushIt (8.0f);    

    /// Create a grid and populate it with three elements:
    ///   1. The scrollable widget.
    ///   2. The title.
    ///   3. The subtitle.

    Grid mainGrid = new Grid ();
    
    mainGrid.backgroundImage = "background.png";
    mainGrid.setBackgroundColor (0, 0, 0, 255);
    mainGrid.drawBackgroundImage = true;
    mainGrid.showOverlay = false;
    mainGrid.rowPercentages = mainGridRowPercentages;
    mainGrid.columnPercentages = mainGridColumnPercentages;
    mainGrid.create ();    

    mainGrid.setCellWidget (1, 1, titleText);
    mainGrid.setCellWidget (1, 2, subTitleText); 
    
    mainGrid.setCellWidget (0, 4, scrollable);
    // A span of 3 columns by 1 row stretches the scrollable over both margins, i.e. the full 100%
    // width of the content row.
    mainGrid.setCellSpan (0, 4, 3, 1);

    addChild ("Grid", mainGrid);   
  }
}
