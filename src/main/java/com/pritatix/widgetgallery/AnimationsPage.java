/*
 * Builds a page with a title, a subtitle and four buttons in the middle column of a grid, and
 * registers the page as each button's click handler under its own identifier. On a click it starts
 * a fade, scale or move, or all three, on the button whose identifier came back. The identifier
 * strings are the only link between a button and its branch in clicked, so renaming one means
 * renaming both.
 */
package com.pritatix.widgetgallery;

public class AnimationsPage extends Page implements clicked
{
    public Button button1, button2, button3, button4;

    public void initialize()
    {
        super.initialize();

        Text title = new Text();
        title.text = "ANIMATIONS";
        title.fontSizePoints = 24;

        Text subtitle = new Text();
        subtitle.text = "Animated buttons";
        subtitle.fontSizePoints = 8;

        button1 = new Button();
        button1.text = "Fade";
        button1.fontSizePoints = 15;
        button1.setBackgroundColor(26, 118, 156, 255);
        button1.setForegroundColor(28, 128, 169, 255);

        button2 = new Button();
        button2.text = "Scale";
        button2.fontSizePoints = 15;
        button2.setBackgroundColor(237, 28, 36, 255);
        button2.setForegroundColor(252, 32, 40, 255);

        button3 = new Button();
        button3.text = "Move";
        button3.fontSizePoints = 15;
        button3.setBackgroundColor(168, 230, 29, 255);
        button3.setForegroundColor(179, 245, 32, 255);

        button4 = new Button();
        button4.text = "Chained";
        button4.fontSizePoints = 15;
        button4.setBackgroundColor(50, 50, 50, 255);
        button4.setForegroundColor(65, 65, 65, 255);

        // Eleven row heights that add up to 100; the 2 and 5 entries are spacer rows, so widgets
        // go on rows 0, 1, 3, 5, 7 and 9 and row 10 is a gap at the bottom.
        Array rowPercentages = new Array();
        //title
        rowPercentages.pushIt(20.0f);
        rowPercentages.pushIt(10.0f);
        rowPercentages.pushIt(2.0f);
        //row 1
        rowPercentages.pushIt(12.0f);
        rowPercentages.pushIt(5.0f);
        //row 2
        rowPercentages.pushIt(12.0f);
        rowPercentages.pushIt(5.0f);
        //row 3
        rowPercentages.pushIt(12.0f);
        rowPercentages.pushIt(5.0f);
        //row 4
        rowPercentages.pushIt(12.0f);
        rowPercentages.pushIt(5.0f);

        // The two margins of 8 leave the middle column 1, at 84, for every widget.
        Array columnPercentages = new Array();
        columnPercentages.pushIt(8.0f);
        columnPercentages.pushIt(84.0f);
        columnPercentages.pushIt(8.0f);

        Grid grid = new Grid();
        grid.backgroundImage = "background.png";
        grid.setBackgroundColor(0, 0, 0, 255);
        grid.drawBackgroundImage = true;
        grid.showOverlay = false;
        grid.rowPercentages = rowPercentages;
        grid.columnPercentages = columnPercentages;
        // Widgets are placed only after create has run with both percentage Arrays in place.
        grid.create();
        //title
        grid.setCellWidget(1, 0, title);
        //subtitle
        grid.setCellWidget(1, 1, subtitle);
        //row 1
        grid.setCellWidget(1, 3, button1);
        //row 2
        grid.setCellWidget(1, 5, button2);
        //row 3
        grid.setCellWidget(1, 7, button3);
        //row 4
        grid.setCellWidget(1, 9, button4);

        button1.addClickedCallback("Animation1", this);
        button2.addClickedCallback("Animation2", this);
        button3.addClickedCallback("Animation3", this);
        button4.addClickedCallback("Animation4", this);

        addChild("Grid", grid);
    }

    //when the user touches a button with a clicked callback
    public void clicked(String callbackIdentifier)
    {
        //if you added multiple callbackIdentifiers to differentiate between them
        if(StringUtils.equals(callbackIdentifier, "Animation1"))
        {
            button1.fade("fade1", 0, 255, 1000, "linear");
        }

        // These are separate ifs rather than else-if, and because the identifiers are distinct
        // only one branch runs per click.
        if(StringUtils.equals(callbackIdentifier, "Animation2"))
        {
            button2.scale("scale1", 0, 1, 1000, "linear");
        }

        if(StringUtils.equals(callbackIdentifier, "Animation3"))
        {
            // Moves from offset (-100, -100) to (0, 0) with the same duration argument, 1000, that
            // the fade and scale branches use.
            button3.move("move1", -100, -100, 0, 0, 1000, "linear");
        }

        if(StringUtils.equals(callbackIdentifier, "Animation4"))
        {
            // All three animations start in the same click with duration 2000 and distinct names:
            // fade2, scale2 and move2.
            button4.fade("fade2", 0, 255, 2000, "linear");
            button4.scale("scale2", 0, 1, 2000, "linear");
            button4.move("move2", -100, -100, 0, 0, 2000, "linear");
        }
    }
}
