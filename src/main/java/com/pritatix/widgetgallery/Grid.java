/*
 * Lays out GridCell children in rows and columns whose sizes are percentages of the grid's own
 * width and height. After the percentage arrays are set, create() builds one cell per row and
 * column. It adds each cell as a child under a "row-column" key and stores it in the flat cells
 * list, which setCell and getCell index column-major using the row count captured at that time.
 * setDimensions either shifts every child when only the position changes, or recomputes each cell
 * rectangle and then enlarges the span anchors recorded by setCellSpan. Widgets go into cells
 * through setCellWidget, which needs create() to have run first.
 */
package com.pritatix.widgetgallery;

public class Grid extends Widget
    {
        /**
         * One entry per row, each a percentage of the grid's height; create() takes the row count
         * from the length of this array.
         */
        public Array rowPercentages;
        public Array columnPercentages;
        public boolean showOverlay;
        /**
         * Four components that create() hands by reference to every cell's foregroundColor, so
         * later in-place edits of this array reach all cells that share it.
         */
        public Array overlayColor;
        
        /**
         * Column-major: cell (column, row) sits at index rows * column + row, so in a 5-row grid
         * column 2, row 3 is index 13.
         */
        public Array cells;
        /**
         * GridSpan records in the order setCellSpan added them; setDimensions replays them after
         * every relayout.
         */
        public Array spans;
        public int columns;
        public int rows;

       /**
        * The defaults describe a single cell that fills the whole grid, with the overlay off.
        */
       public void initialize() {
            super.initialize();
            rowPercentages = new Array();
            rowPercentages.pushIt(100f);

            columnPercentages = new Array();
            columnPercentages.pushIt(100f);

            showOverlay = false;

            overlayColor = new Array();
            overlayColor.pushIt(0);
            overlayColor.pushIt(255);
            overlayColor.pushIt(0);
            overlayColor.pushIt(255);

            spans = new Array();
            cells = new Array();
        }

        public void create()
        {
            rows = rowPercentages.length();
            columns = columnPercentages.length();
            // Started fresh so that calling create() again does not append to an older list.
            cells = new Array();

            // Pre-size the total number of cells
            for (int i = 0; i < (rows * columns); i++)
            {
                // These placeholders only give setCell a slot to overwrite; the loop below
                // replaces every one, and they are never added as children.
                cells.pushIt(new GridCell());
            }

            for (int row = 0; row < rowPercentages.length(); row++)
            {
                for (int column = 0; column < columnPercentages.length(); column++)
                {
                    GridCell cell = new GridCell();
                    cell.showOverlay = showOverlay;
                    cell.foregroundColor = overlayColor;

                    // Row comes first in the key, so row 3, column 1 gives "3-1"; setCellWidget
                    // builds the same format to find the cell.
                    String key = row + "-" + column;
                    addChild(key, cell);

                    setCell(column, row, cell);
                }
            }
        }
        
        public void setCell(int column, int row, GridCell cell)
        {
            // Example: with 13 rows, column 1, row 3 maps to 13 * 1 + 3 = 16.
            cells.set((rows * column) + row, cell);
        }

        public GridCell getCell(int column, int row)
        {
            return (GridCell)(cells.get((rows * column) + row));
        }

        public void setDimensions(float _x, float _y, float _width, float _height)
        {
            // Same size means a pure move: every child is shifted by the offset, so cell sizes,
            // including span anchors that are already enlarged, stay as they are.
            if (_width == width && _height == height)
            {
                float moveX = _x - x;
                float moveY = _y - y;

                Widget[] orderedChildren = getOrderedChildrenCache();

                int childrenQty = ArrayUtils.length(orderedChildren);
                for (int i = 0; i < childrenQty; i++)
                {
                    Widget child = orderedChildren[i];
                    child.setDimensions(child.x + moveX, child.y + moveY, child.width, child.height);
                }

                // Stored after the loop because moveX and moveY are measured from the old
                // position.
                x = _x;
                y = _y;
                width = _width;
                height = _height;
            }
            else
            {
                x = _x;
                y = _y;
                width = _width;
                height = _height;

                Array heights = new Array();
                for (int row = 0; row < rowPercentages.length(); row++)
                {
                    // Example: at a height of 400, a 20 percent row is 20 * 400 / 100 = 80 high.
                    heights.pushIt((float)rowPercentages.get(row) * height / 100);
                }

                Array widths = new Array();
                for (int column = 0; column < columnPercentages.length(); column++)
                {
                    widths.pushIt((float)columnPercentages.get(column) * width / 100);
                }

                // Offsets from the grid's origin; cellx returns to 0 at each new row, while celly
                // adds the height of the row just finished.
                float cellx = 0;
                float celly = 0;
                for (int row = 0; row < rowPercentages.length(); row++)
                {
                    for (int column = 0; column < columnPercentages.length(); column++)
                    {
                        GridCell cell = getCell(column, row);
                        // Example: columns of 8, 84 and 8 percent on a width of 500 give widths
                        // 40, 420 and 40, so the third cell of a row starts at _x + 460.
                        cell.setDimensions(_x + cellx, _y + celly, (float)widths.get(column), (float)heights.get(row));
                        cellx +=  (float)widths.get(column);
                    }
                    cellx = 0;
                    celly +=  (float)heights.get(row);
                }

                // Spans run only after every cell has its base size, because applyCellSpan sums
                // the sizes of the cells it covers.
                for (int i = 0; i < spans.length(); i++)
                {
                    applyCellSpan((GridSpan)spans.get(i));
                }
            }
        }
        
        /**
         * Swaps in new percentage arrays and lays the cells out again at the current position and
         * size.
         */
        public void resizeRowsAndColumns(Array _rowPercentages, Array _columnPercentages)
        {
            rowPercentages = _rowPercentages;
            columnPercentages = _columnPercentages;
            // The size is unchanged, so the stored width is cleared first: setDimensions then lays
            // the cells out again instead of taking the pure-move branch.
            float _width = width;
            width = Float.NaN;
            setDimensions(x, y, _width, height);
        }
        
        public void setCellWidget(int column, int row, Widget widget)
        {
            String key = row + "-" + column;
            // Finds the cell by the "row-column" key set in create(), so create() must have run;
            // the widget becomes that cell's child under the key "cellWidget".
            Widget gridCell = (Widget) children.get(key);
            gridCell.addChild("cellWidget", widget);
        }
        
        /**
         * Only records the span; it takes effect at the next setDimensions call that changes the
         * size, or at resizeRowsAndColumns. The counts include the anchor, so a column span of 3
         * covers the anchor and the two cells to its right.
         */
        public void setCellSpan(int column, int row, int columnSpan, int rowSpan)
        {
            GridSpan span = new GridSpan();
            span.column = column;
            span.row = row;
            span.columnSpan = columnSpan;
            span.rowSpan = rowSpan;
            spans.pushIt(span);
        }
        
        /**
         * Enlarges the anchor cell over its span and hides the rest: the width sums cells along
         * the anchor's row, and the height sums cells down the anchor's column. Example:
         * setCellSpan(1, 1, 3, 3) on a grid of 80 by 80 cells makes the anchor 240 by 240 and
         * marks the eight other covered cells spanned.
         */
        public void applyCellSpan(GridSpan span)
        {
            GridCell cell = getCell(span.column, span.row);

            float newWidth = 0;
            for (int i = 0; i < span.columnSpan; i++)
            {
                newWidth += getCell(span.column + i, span.row).width;
            }

            float newHeight = 0;
            for (int i = 0; i < span.rowSpan; i++)
            {
                newHeight += getCell(span.column, span.row + i).height;
            }

            for (int i = 0; i < span.columnSpan; i++)
            {
                for (int j = 0; j < span.rowSpan; j++)
                {
                    GridCell foundCell = getCell(span.column + i, span.row + j);
                    foundCell.spanned = true;
                }
            }

            // The loop also marked the anchor (i = 0, j = 0), so the flag is cleared here to keep
            // the anchor drawn.
            cell.spanned = false;
            // The position is unchanged; only the size grows to the right and downward.
            cell.setDimensions(cell.x, cell.y, newWidth, newHeight);
        }
        
        public void draw(Platform platform)
        {
            if (exit)
            {
                platform.exit();
            }

            // Milliseconds per frame, for example 1000 / 60 ≈ 16.7 at 60 fps.
            updateAnimations(1000.0F / platform.fps);

            if (visible)
            {
                // The fill and the background image come before the children, so the cells draw on
                // top of them.
                if (backgroundColor != null)
                {
                    drawRectangleFilled(platform, x, y, getContentWidth(), getContentHeight(), 
                        (int)backgroundColor.get(0), 
                        (int)backgroundColor.get(1), 
                        (int)backgroundColor.get(2), 
                        (int)backgroundColor.get(3));
                }

                if (drawBackgroundImage)
                {
                    drawImage(platform, x, y, getContentWidth(), getContentHeight(), backgroundImage, 255);
                }

                drawChildren(platform);
            }
        }
    }
