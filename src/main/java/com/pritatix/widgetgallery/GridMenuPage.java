/*
 * Menu page that lists the grid demos. initialize() puts a title and five buttons into the middle
 * column of a 13-row grid, wraps that grid in a vertically scrolling Scrollable, and creates one
 * page object per demo. Each button registers this page as its click handler with its own key.
 * clicked() compares the key it receives against those same strings and pushes the matching page.
 */
package com.pritatix.widgetgallery;

public class GridMenuPage extends Page implements clicked
    {
        /**
         * Each demo page is created once in initialize(), and the same instance is pushed on every
         * click.
         */
        public Page gridNoOverlayPage;
        public Page gridWithOverlayPage;
        public Page gridWithWidgetPage;
        public Page gridSpannedPage;
        public Page gridsNestedPage;

        public void initialize()
        {
            super.initialize();

            Text title = new Text();
            title.text = "GRIDS";
            title.fontSizePoints = 24;

            // The odd-indexed rows (1, 3, 5 through 11) are 12 percent and hold the title and
            // buttons; the 5 and 8 percent rows between them are gaps. The thirteen values add up
            // to 110, so the rows lay out to 1.1 times the grid's height.
            Array rowPercentages = new Array();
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

            // The 84 percent middle column holds the content, with an 8 percent margin on each
            // side.
            Array columnPercentages = new Array();
            columnPercentages.pushIt(8f);
            columnPercentages.pushIt(84f);
            columnPercentages.pushIt(8f);

            Grid grid = new Grid();
            grid.showOverlay = false;
            grid.rowPercentages = rowPercentages;
            grid.columnPercentages = columnPercentages;
            // create() reads the percentage arrays, so they are assigned first; it must also come
            // before setCellWidget, which looks up the cells that create() builds.
            grid.create();

            Button openPage19Button = new Button();
            openPage19Button.text = "Grid";
            openPage19Button.fontSizePoints = 15;
            openPage19Button.setBackgroundColor(24,104,137,255);
            openPage19Button.setForegroundColor(26,118,156,255);

            Button openPage3Button = new Button();
            openPage3Button.text = "Grid With Overlay";
            openPage3Button.fontSizePoints = 15;
            openPage3Button.setBackgroundColor(24,104,137,255);
            openPage3Button.setForegroundColor(26,118,156,255);

            Button openPage4Button = new Button();
            openPage4Button.text = "Grid With Widget";
            openPage4Button.fontSizePoints = 15;
            openPage4Button.setBackgroundColor(24,104,137,255);
            openPage4Button.setForegroundColor(26,118,156,255);

            Button openPage5Button = new Button();
            openPage5Button.text = "Grid Spanned";
            openPage5Button.fontSizePoints = 15;
            openPage5Button.setBackgroundColor(24,104,137,255);
            openPage5Button.setForegroundColor(26,118,156,255);

            Button openPage6Button = new Button();
            openPage6Button.text = "Grids Nested";
            openPage6Button.fontSizePoints = 15;
            openPage6Button.setBackgroundColor(24,104,137,255);
            openPage6Button.setForegroundColor(26,118,156,255);
            
            // All in column 1; Grid keys cells as "row-column", so these land in "1-1", "3-1",
            // "5-1", "7-1", "9-1" and "11-1".
            grid.setCellWidget(1, 1, title);
            grid.setCellWidget(1, 3, openPage19Button);
            grid.setCellWidget(1, 5, openPage3Button);
            grid.setCellWidget(1, 7, openPage4Button);
            grid.setCellWidget(1, 9, openPage5Button);
            grid.setCellWidget(1, 11, openPage6Button);

            // Here the Scrollable, not the grid, carries the background image.
            Scrollable scrollable = new Scrollable();
            scrollable.addChild("Grid", grid);
            scrollable.setVerticalScrollbarColor(26, 118, 156, 255);
            scrollable.setHorizontalScrollbarColor(26, 118, 156, 255);
            scrollable.verticalScrollingEnabled = true;
            scrollable.horizontalScrollingEnabled = false;
            scrollable.verticalScrollbarWidthPercent = 1;
            scrollable.verticalScrollbarOnlyShowWhenDragging = false;
            scrollable.backgroundImage = "background.png";
            scrollable.drawBackgroundImage = true;

            // These keys are what clicked() matches on, so a renamed key has to change in both
            // places.
            openPage19Button.addClickedCallback("OpenPage19Button", this);
            openPage3Button.addClickedCallback("OpenPage3Button", this);
            openPage4Button.addClickedCallback("OpenPage4Button", this);
            openPage5Button.addClickedCallback("OpenPage5Button", this);
            openPage6Button.addClickedCallback("OpenPage6Button", this);

            gridNoOverlayPage = new GridNoOverlayPage();
            gridWithOverlayPage = new GridWithOverlayPage();
            gridWithWidgetPage = new GridWithWidgetPage();
            gridSpannedPage = new GridSpannedPage();
            gridsNestedPage = new GridsNestedPage();

            addChild("Scrollable", scrollable);
        }

        /**
         * Separate ifs: each key matches at most one branch, and an unknown key pushes nothing.
         */
        public void clicked(String key)
        {
             if (StringUtils.equals(key, "OpenPage19Button"))
             {
                pages.pushPage(gridNoOverlayPage);
             }
             if (StringUtils.equals(key, "OpenPage3Button"))
             {
                pages.pushPage(gridWithOverlayPage);
             }
             if (StringUtils.equals(key, "OpenPage4Button"))
             {
                pages.pushPage(gridWithWidgetPage);
             }
             if (StringUtils.equals(key, "OpenPage5Button"))
             {
                pages.pushPage(gridSpannedPage);
             }
             if (StringUtils.equals(key, "OpenPage6Button"))
             {
                pages.pushPage(gridsNestedPage);
             }  
        }
    }
