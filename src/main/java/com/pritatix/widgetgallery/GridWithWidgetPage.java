/*
 * Shows a 5 by 5 outlined grid with one colored widget in its center cell, placed under a title
 * and subtitle in a main layout grid whose bottom row is spanned across all three columns.
 */
package com.pritatix.widgetgallery;

public class GridWithWidgetPage extends Page implements clicked
    {
        public void initialize()
        {
            super.initialize();

            Text title = new Text();
            title.text = "GRID";
            title.fontSizePoints = 24;

            Text subtitle = new Text();
            subtitle.text = "With widget in cell";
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
            // The overlay is on, so the outlines show where the widget's cell sits among the
            // others.
            grid.showOverlay = true;
            grid.rowPercentages = rowPercentages;
            grid.columnPercentages = columnPercentages;
            grid.create();

            // A plain Widget given only a background color, placed in the middle cell.
            Widget widget = new Widget();
            widget.setBackgroundColor(24,104,137,255);
            // Column 2, row 2 is the center of a 5 by 5 grid; setCellWidget finds it under the key
            // "2-2", so create() has to come first.
            grid.setCellWidget(2, 2, widget);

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
            // The inner grid goes in cell (0, 4), the 70 percent bottom row, which the span below
            // widens to all three columns.
            mainGrid.setCellWidget(0, 4, grid);

            mainGrid.setCellSpan(0, 4, 3, 1);

            addChild("Grid", mainGrid);
        }

        /**
         * Nothing here registers click callbacks with this page, so the handler has no keys to
         * check.
         */
        public void clicked(String key)
        {

        }
    }
