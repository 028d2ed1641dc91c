/*
 * Holds one span request for Grid: the anchor cell's column and row, and how many columns and rows
 * it covers.
 */
package com.pritatix.widgetgallery;

public class GridSpan extends RootObject
    {
        public int column;
        public int row;
        public int columnSpan;
        public int rowSpan;

        public void initialize()
        {
            super.initialize();
        }
    }
