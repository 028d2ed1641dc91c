/*
 * Builds a page whose main grid has a background image, margins, a title row, a subtitle row and a
 * tall bottom row. The bottom cell is spanned across all three columns and holds an outlined 5 by
 * 5 grid, and that grid's centre cell holds an outlined 2 by 2 grid. The whole tree is added as
 * the page's single child. Clicks are accepted but do nothing.
 */
package com.pritatix.widgetgallery;

/**
 * A 5 by 5 outlined grid with a smaller outlined grid set in its centre cell.
 */
public class GridsNestedPage extends Page implements clicked
    {
        public void initialize()
        {
            super.initialize();

            Text title = new Text();
            title.text = "GRID";
            title.fontSizePoints = 24;

            Text subtitle = new Text();
            subtitle.text = "Grid in a grid";
            subtitle.fontSizePoints = 8;

            // Five equal 20 percent bands on each axis give 5 by 5 cells, so index 2 on both axes
            // is the centre cell used below.
            Array rowPercentages = new Array();
            Array columnPercentages = new Array();
            for (int i = 0; i < 5; i++)
            {
                rowPercentages.pushIt(20f);
                columnPercentages.pushIt(20f);
            }

            Grid grid = new Grid();
            grid.showOverlay = true;
            grid.rowPercentages = rowPercentages;
            grid.columnPercentages = columnPercentages;
            grid.create();

            // One Array serves as both the row and the column percentages, so the inner grid has 2
            // by 2 equal cells.
            Array innerPercentages = new Array();
            innerPercentages.pushIt(50f);
            innerPercentages.pushIt(50f);

            // The inner grid's outline takes the blue of the other demo widgets, apart from the
            // outer grid's green.
            Grid innerGrid = new Grid();
            innerGrid.showOverlay = true;
            innerGrid.setForegroundColor(24, 104, 137, 255);
            innerGrid.overlayColor = innerGrid.foregroundColor;
            innerGrid.rowPercentages = innerPercentages;
            innerGrid.columnPercentages = innerPercentages;
            innerGrid.create();
            // setCellWidget takes the column, then the row; with 2, 2 both name the centre cell.
            grid.setCellWidget(2, 2, innerGrid);

            // Rows are a 5 percent margin, the title, the subtitle, a 5 percent gap and 70 percent
            // for the grid. The columns leave an 8 percent margin on each side of an 84 percent
            // middle.
            Array mainGridRowPercentages = new Array();
            mainGridRowPercentages.pushIt(5f);
            mainGridRowPercentages.pushIt(12f);
            mainGridRowPercentages.pushIt(8f);
            mainGridRowPercentages.pushIt(5f);
            mainGridRowPercentages.pushIt(70f);

            Array mainGridColumnPercentages = new Array();
            mainGridColumnPercentages.pushIt(8f);
            mainGridColumnPercentages.pushIt(84f);
            mainGridColumnPercentages.pushIt(8f);

            Grid mainGrid = new Grid();
            mainGrid.backgroundImage = "background.png";
            mainGrid.setBackgroundColor(0, 0, 0, 255);
            mainGrid.drawBackgroundImage = true;
            mainGrid.showOverlay = false;
            mainGrid.rowPercentages = mainGridRowPercentages;
            mainGrid.columnPercentages = mainGridColumnPercentages;
            mainGrid.create();

            mainGrid.setCellWidget(1, 1, title);
            mainGrid.setCellWidget(1, 2, subtitle);
            mainGrid.setCellWidget(0, 4, grid);
            // Spanning 3 columns by 1 row from column 0, row 4 gives the outlined grid the full
            // width, margins included, while the title and subtitle stay in the middle column.
            mainGrid.setCellSpan(0, 4, 3, 1);

            addChild("Grid", mainGrid);
        }

        /**
         * The page has no keys to handle, so the body is empty.
         */
        public void clicked(String key)
        {

        }
    }
