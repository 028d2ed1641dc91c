package com.pritatix.widgetgallery;

/**
 * A line of text drawn inside the widget's rectangle, in the given alignment, font and colour.
 */
public class Text extends Widget
{
    public String text;
    public float fontSizePoints;
    public String alignment;// One of the alignments Platform.drawText knows, such as "topleft" or "center"
    public String fontName;// A font file in the assets
    public boolean autoShrink;// If true, text too big for the widget is drawn smaller to fit
    public int textR, textG, textB, textA;
    public int textID;// -1 until the platform gives one on the first draw
    public boolean textHasChanged;// If true, the next draw renders the text again

    public void initialize()
    {
        super.initialize();

        text = "";
        fontSizePoints = 12;
        alignment = "center";
        fontName = "DejaVuSans.ttf";
        autoShrink = true;
        textR = 255;
        textG = 255;
        textB = 255;
        textA = 255;
        textID = -1;
        textHasChanged = true;
    }

    public void setText(String newText)
    {
        text = newText;
        textHasChanged = true;
    }

    //this is called for every cycle of the gameloop
    public void draw(Platform platform)
    {
        if(exit)
        {
            platform.exit();
        }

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

            //get a text ID from the platform on first draw
            if(textID == -1)
            {
                textID = platform.createNewTextID();
                textHasChanged = true;
            }
            platform.setTextID(textID, textHasChanged);
            drawText(platform, x, y, width, height, text, alignment, fontName, fontSizePoints, autoShrink, textR, textG, textB, textA);

            textHasChanged = false;
        }
    }
}
