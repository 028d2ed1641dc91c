/*
 * Shows a title, a subtitle and a 5 by 5 grid whose cells each draw an outline, placed in a main
 * layout grid whose bottom row spans the full width.
 */
package com.pritatix.widgetgallery;

public class GridWithOverlayPage extends Page implements clicked
    {
        public void initialize()
        {
            super.initialize();

            Text title = new Text();
            title.text = "GRID";
            title.fontSizePoints = 24;

            Text subtitle = new Text();
            subtitle.text = "5 x 5 - with overlay";
            subtitle.fontSizePoints = 8;

            Array rowPercentages = new Array();
            rowPercentages.pushIt(20f);
            rowPercentages.pushIt(20f);
            rowPercentages.pushIt(20f);
            rowPercentages.pushIt(20f);
            rowPercentages.pushIt(20f);

            Array columnPercentages = new Array();
            columnPercentages.pushIt(20f);
            columnPercentages.pushIt(20f);
            columnPercentages.pushIt(20f);
            columnPercentages.pushIt(20f);
            columnPercentages.pushIt(20f);

            Grid grid = new Grid();
            // Grid copies this flag and its default overlay color into every cell in create(), so
            // the flag must be set before create() is called.
            grid.showOverlay = true;
            grid.rowPercentages = rowPercentages;
            grid.columnPercentages = columnPercentages;
            grid.create();

            // Title in row 1, subtitle in row 2, inner grid in row 4; rows 0 and 3 are 5 percent
            // gaps.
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

            // Column 1 is the 84 percent middle column, so the texts sit between two 8 percent
            // margins.
            mainGrid.setCellWidget(1, 1, title);
            mainGrid.setCellWidget(1, 2, subtitle);
            mainGrid.setCellWidget(0, 4, grid);

            // Widens cell (0, 4) to the sum of the three column widths once the main grid is
            // resized.
            mainGrid.setCellSpan(0, 4, 3, 1);

            addChild("Grid", mainGrid);
        }

        /**
         * Left empty; no widget on this page sends clicks to it.
         */
        public void clicked(String key)
        {

        }
    }
