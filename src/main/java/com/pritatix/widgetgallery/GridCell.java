/*
 * One grid cell: it draws an optional outline and its children, unless a span covering it has
 * marked it hidden.
 */
package com.pritatix.widgetgallery;

public class GridCell extends Widget
    {
        /**
         * Set by Grid.applyCellSpan on cells covered by another cell's span.
         */
        public boolean spanned;
        public boolean showOverlay;

       public void initialize() {
            super.initialize();
            spanned = false;
            showOverlay = false;
        }

        public void draw(Platform platform)
        {
            if (exit)
            {
                platform.exit();
            }

            updateAnimations(1000.0F / platform.fps);

            // A spanned cell skips both its outline and its children, so a widget placed in it is
            // not drawn.
            if (!spanned && visible)
            {
                if (showOverlay && foregroundColor != null)
                {
                    drawRectangleOutline(platform, x, y, width, height, 
                        (int)foregroundColor.get(0), 
                        (int)foregroundColor.get(1), 
                        (int)foregroundColor.get(2), 
                        (int)foregroundColor.get(3));
                }

                drawChildren(platform);
            }
        }
    }
