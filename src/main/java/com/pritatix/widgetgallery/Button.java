/*
 * Touch-enabled text widget drawn once per game-loop cycle. It advances its animations by one
 * frame's worth of milliseconds, 1000 / fps, which is about 16.7 at 60 fps. It then fills its
 * background colour and image, adds the foreground colour and image while a touch is active, and
 * draws its text.
 */
package com.pritatix.widgetgallery;

public class Button extends Text
{
    public void initialize()
    {
        super.initialize(); //default Widget settings

        usesTouch = true;
    }

    //this is called for every cycle of the gameloop
    public void draw(Platform platform)
    {
        if(exit)
        {
            platform.exit();
        }

        //update animations
        updateAnimations(1000.0f / platform.fps);

        if(visible)
        {
            if(backgroundColor != null)
            {
                drawRectangleFilled(platform, x, y, width, height, (int)backgroundColor.get(0), (int)backgroundColor.get(1), (int)backgroundColor.get(2), (int)backgroundColor.get(3));
            }
            if(drawBackgroundImage)
            {
                drawImage(platform, x, y, width, height, backgroundImage, 255);
            }
            // The foreground layer is drawn over the background only while touchIsActive, which
            // gives the pressed look.
            if(touchIsActive)
            {
                if(foregroundColor != null)
                {
                    drawRectangleFilled(platform, x, y, width, height, (int)foregroundColor.get(0), (int)foregroundColor.get(1), (int)foregroundColor.get(2), (int)foregroundColor.get(3));
                }
                if(drawForegroundImage)
                {
                    drawImage(platform, x, y, width, height, foregroundImage, 255);
                }
            }

            //get a text ID from the platform on first draw
            if(textID == -1)
            {
                // A textID of -1 means none has been allocated yet, so a new ID is marked as
                // changed and the platform is told of the text on the first draw.
                textID = platform.createNewTextID();
                textHasChanged = true;
            }
            platform.setTextID(textID, textHasChanged);
            drawText(platform, x, y, width, height, text, alignment, fontName, fontSizePoints, autoShrink, textR, textG, textB, textA);

            // Cleared after drawing so later frames report no change until textHasChanged is set
            // again.
            textHasChanged = false;
        }
    }
}
