/*
 * A button that can stay selected. It draws layers in a fixed order: background color, background
 * image, the touch-active foreground, the selected color or image, and text on top. Clicking marks
 * it selected before the inherited click handling runs.
 */
package com.pritatix.widgetgallery;

public class MultipleChoiceButton extends Button {

    public boolean isOn;
    public Array isOnColor;
    public String isOnImage;
    public boolean drawIsOnImage;

    @Override
    public void initialize() {
        super.initialize();
        isOn = false;
        isOnColor = null;
        isOnImage = "";
        drawIsOnImage = false;
    }

    @Override
    public void draw(Platform platform) {
        // Checked on every frame, before drawing.
        if (exit) {
            platform.exit();
        }
        // Frame time in milliseconds from the frame rate; at 60 fps that is about 16.67 ms.
        updateAnimations(1000.0f/platform.fps);
        if (visible) {
            if (backgroundColor != null) {
                drawRectangleFilled(platform, x, y, width, height, (int) backgroundColor.get(0),
                        (int) backgroundColor.get(1),
                        (int) backgroundColor.get(2),
                        (int) backgroundColor.get(3)
                        );
            }

            if (drawBackgroundImage) {
                drawImage(platform, x, y, width, height, backgroundImage, 255);
            }

            if (touchIsActive) {
                if (foregroundColor != null) {
                    drawRectangleFilled(platform, x, y, width, height, (int) foregroundColor.get(0),
                            (int) foregroundColor.get(1),
                            (int) foregroundColor.get(2),
                            (int) foregroundColor.get(3)
                            );
                }
                if (drawForegroundImage) {
                    drawImage(platform, x, y, width, height, foregroundImage, 255);
                }
            }

            if (isOn) {
                if (isOnColor != null) {
                    drawRectangleFilled(platform, x, y, width, height, (int) isOnColor.get(0),
                            (int) isOnColor.get(1),
                            (int) isOnColor.get(2),
                            (int) isOnColor.get(3)
                            );
                }
                if (drawIsOnImage) {
                    drawImage(platform, x, y, width, height, isOnImage, 255);
                }
            }

            // The text ID is created on first draw, and textHasChanged is set so the platform
            // renders the text fresh for the new ID.
            if (textID == -1) {
                textID = platform.createNewTextID();
                textHasChanged = true;
            }
            platform.setTextID(textID, textHasChanged);

            drawText(platform, x, y, width, height, text, alignment, fontName, fontSizePoints, autoShrink, textR, textG, textB, textA);

            // Cleared after drawing so later frames can reuse the rendered text until the text
            // changes again.
            textHasChanged = false;
        }
    }

    /**
     * Stored as r, g, b, a; draw reads indices 0 to 3 in that order.
     */
    public void setIsOnColor(int r, int g, int b, int a) {
        isOnColor = new Array();
        isOnColor.pushIt(r);
        isOnColor.pushIt(g);
        isOnColor.pushIt(b);
        isOnColor.pushIt(a);
    }

    @Override
    public void clicked() {
        // Set before super.clicked so any registered callbacks already see this button as on.
        isOn = true;
        super.clicked();
    }
}
