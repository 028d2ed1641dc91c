/*
 * Drives the whole app under Robolectric. A fresh launch before each test is followed by taps,
 * drags, touch events, back presses and drawn frames, and each test then checks the pages,
 * widgets, caches or log that result. Helpers pick widgets of a type out of a page's cached
 * descendant list, count models of a type in an Array, and read messages logged under the LIGHTRAY
 * tag. Other helpers open menu entries in turn and go back after each one. Tests that build a
 * widget themselves push it as a page and draw one frame before reading its layout. Several tests
 * fake elapsed time by moving a widget's stored milliseconds back instead of waiting.
 */
package com.pritatix.widgetgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * One test for each page of the gallery and each call the engine offers game code, driven as the
 * program runs: App launched, touches sent to the Platform view, the back key to the activity and
 * frames drawn through the GL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLStandIn.class)
public class JobsTest
{
    Device d = new Device();
    Platform p;

    /**
     * JUnit makes a new test instance for each test, so every test starts from its own launch with
     * the home page on top.
     */
    @Before
    public void launch()
    {
        d.launch();
        p = d.app.platform;
    }

    /**
     * Keeps the matches in the order of the root's cached descendant list, so get(0) in the tests
     * means the first such widget in that order.
     */
    static <T> ArrayList<T> all(Widget root, Class<T> type)
    {
        ArrayList<T> found = new ArrayList<T>();
        for(Widget w : root.getOrderedAllChildrenCache())
        {
            if(type.isInstance(w)) found.add(type.cast(w));
        }
        return found;
    }

    static int count(Array models, Class<?> type)
    {
        int n = 0;
        for(int i = 0; i < models.length(); i++)
        {
            if(type.isInstance(models.get(i))) n++;
        }
        return n;
    }

    /**
     * Collects the messages logged under LIGHTRAY, in the order they were logged, so tests can
     * check both content and order.
     */
    static ArrayList<String> logged()
    {
        ArrayList<String> logged = new ArrayList<String>();
        for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("LIGHTRAY")) logged.add(item.msg);
        return logged;
    }

    /**
     * Each drag runs from y 450 up to y 10 and scrolls the home list up. This brings lower buttons
     * on screen before they are tapped; times is the number of drags.
     */
    void scrollHome(int times)
    {
        for(int i = 0; i < times; i++) d.drag(160, 450, 160, 10);
    }

    /**
     * Labels and page class names pair by index. Going back after each check returns to the same
     * menu, so the next label can be tapped there.
     */
    void opens(String[] labels, String[] pages)
    {
        for(int i = 0; i < labels.length; i++)
        {
            d.tap(labels[i]);
            assertEquals(pages[i], d.page().getClass().getSimpleName());
            d.back();
        }
    }

    /** Pushes a widget as a page of its own, as game code would show it. */
    void show(Widget widget)
    {
        d.app.start.pages.pushPage(widget);
        // The frame lays the widget out and draws it, so its sizes and text are set before the
        // test reads them.
        d.frames(1);
    }

    /**
     * The home page has 12 buttons. A 300 pixel upward drag moves the Primitives label up by
     * exactly 300, so the list follows the finger one to one, and its x stays near 26.
     */
    @Test
    public void startShowsHomeListThatScrollsByDrag()
    {
        assertEquals(HomePage.class, d.page().getClass());
        assertNotNull(d.find("WIDGET GALLERY"));
        assertEquals(12, all(d.page(), Button.class).size());
        Text primitives = d.find("Primitives");
        float y = primitives.y;
        d.drag(160, 400, 160, 100);
        assertEquals(y - 300, primitives.y, 0.01);
        assertEquals(26, primitives.x, 1);
    }

    /**
     * Back closes the top page. On the home page, which is the last page, back finishes the
     * activity instead.
     */
    @Test
    public void backClosesTheTopPageAndFinishesOnHome()
    {
        d.tap("Grid");
        assertEquals(GridMenuPage.class, d.page().getClass());
        d.back();
        assertEquals(HomePage.class, d.page().getClass());
        assertFalse(d.app.isFinishing());
        d.back();
        assertTrue(d.app.isFinishing());
    }

    /**
     * Pausing empties both the image cache and the text cache. After stop, restart and resume,
     * three frames are enough to load the background image and render text into the caches again.
     */
    @Test
    public void pauseDropsCachedTexturesAndFramesBuildThemAgain()
    {
        assertTrue(p.imageCache.containsKey("background.png"));
        assertFalse(p.textCache.isEmpty());
        d.controller.pause();
        assertTrue(p.imageCache.isEmpty());
        assertTrue(p.textCache.isEmpty());
        d.controller.stop().restart().resume();
        d.frames(3);
        assertTrue(p.imageCache.containsKey("background.png"));
        assertFalse(p.textCache.isEmpty());
    }

    /**
     * A plain rectangle is found as an exact Widget with a background colour and no background
     * image. An outlined grid is a Grid with showOverlay on.
     */
    @Test
    public void primitivesShowRectangleImageTextAndOutlinedGrid()
    {
        d.tap("Primitives");
        assertEquals(PrimitivesPage.class, d.page().getClass());
        assertTrue(p.imageCache.containsKey("example.png"));
        assertNotNull(d.find("Text"));
        boolean rectangle = false, outlined = false;
        for(Widget w : d.page().getOrderedAllVisibleChildrenCache())
        {
            rectangle |= w.getClass() == Widget.class && w.backgroundColor != null && !w.drawBackgroundImage;
            outlined |= w instanceof Grid && ((Grid)w).showOverlay;
        }
        assertTrue(rectangle && outlined);
    }

    /**
     * Only the inner grid of the nested page has an outline and sits in a cell of another outlined
     * grid: g.parent is that cell, and cell.parent is the outer grid. Its two 50 percent columns
     * must start at the cell's x and together fill its width. For example, a cell 60 wide gives
     * two columns 30 wide each.
     */
    @Test
    public void gridMenuOpensEachGridPageAndNestsAGridInACell()
    {
        d.tap("Grid");
        opens(new String[] {"Grid", "Grid With Overlay", "Grid With Widget", "Grid Spanned"},
            new String[] {"GridNoOverlayPage", "GridWithOverlayPage", "GridWithWidgetPage", "GridSpannedPage"});
        d.tap("Grids Nested");
        assertEquals(GridsNestedPage.class, d.page().getClass());
        int nested = 0;
        for(Grid g : all(d.page(), Grid.class))
        {
            Widget cell = g.parent;
            if(g.showOverlay && ((Grid)cell.parent).showOverlay)
            {
                nested++;
                assertEquals(cell.x, g.getCell(1, 0).x - g.getCell(0, 0).width, 0.01);
                assertEquals(cell.width, g.getCell(0, 0).width * 2, 0.01);
            }
        }
        assertEquals(1, nested);
    }

    /**
     * An upward drag of 100 sets scrollY to 100. Two upward drags of 300 overshoot and are clamped
     * at content height minus view height minus 1. The content is then drawn scrollY above the
     * view's top, and its x stays at the view's x even though the drags also moved 60 to the left.
     */
    @Test
    public void scrollingMenuOpensPagesAndADragScrollsWithinBounds()
    {
        d.tap("Scrolling");
        opens(new String[] {"Scrolling Horizontal", "Scrolling Both", "Scrolling Without Clip", "Scrolling disappearing scrollbars"},
            new String[] {"ScrollingHorizontalPage", "ScrollingBothPage", "ScrollingWithoutClipPage", "ScrollingDisappearingScrollbarsPage"});
        d.tap("Scrolling Vertical");
        assertEquals(ScrollingVerticalPage.class, d.page().getClass());
        Scrollable s = all(d.page(), Scrollable.class).get(0);
        Widget content = s.getOrderedChildrenCache()[0];
        d.drag(160, 440, 160, 340);
        assertEquals(100, s.scrollY, 0.01);
        d.drag(160, 440, 100, 140);
        d.drag(160, 440, 100, 140);
        assertEquals(s.getContentHeight() - s.height - 1, s.scrollY, 0.01);
        assertEquals(s.y - s.scrollY, content.y, 0.01);
        assertEquals(s.x, content.x, 0.01);
    }

    /**
     * Dragging to the screen's corner goes past the area, so the button is clamped with its bottom
     * on the area's bottom edge and stays within it across. Being dragged also moves it to the end
     * of the child order, the one drawn last.
     */
    @Test
    public void draggedButtonIsHeldInItsAreaAndComesToTheFront()
    {
        d.tap("Dragging");
        Text button = d.find("Draggable 1");
        Draggable area = (Draggable)button.parent;
        d.drag(button.x + 10, button.y + 10, 319, 469);
        assertEquals(area.y + area.height, button.y + button.height, 0.01);
        assertTrue(button.x > area.x && button.x + button.width <= area.x + area.width);
        Widget[] order = area.getOrderedChildrenCache();
        assertSame(button, order[order.length - 1]);
    }

    /**
     * At (160, 275) two buttons overlap, and the touch down goes to Button 2, the front one. The
     * up event ends the touch so that nothing stays held.
     */
    @Test
    public void tapOnLayeredButtonsReachesTheFrontOne()
    {
        d.tap("Layers");
        d.touch(MotionEvent.ACTION_DOWN, 160, 275);
        assertEquals("Button 2", ((Text)p.touchActiveWidget).text);
        d.touch(MotionEvent.ACTION_UP, 160, 275);
    }

    /**
     * Runs the widget's current animations over a copy of its x and width at full alpha, giving
     * the values as they would be drawn now.
     */
    WidgetAnimationVariables drawn(Widget w)
    {
        WidgetAnimationVariables v = new WidgetAnimationVariables();
        v.x = w.x;
        v.width = w.width;
        v.alpha = 255;
        return w.applyAnimationsToWidgetAnimationVariables(v);
    }

    /**
     * One scroll brings Animation on screen. Each button starts an animation on its own target:
     * fade lowers alpha, scale shrinks width, move shifts x left, and chained does more than one
     * at once, with three animations queued.
     */
    @Test
    public void animationButtonsAnimateTheButtonTapped()
    {
        scrollHome(1);
        d.tap("Animation");
        AnimationsPage page = (AnimationsPage)d.page();
        d.tap("Fade");
        assertTrue(drawn(page.button1).alpha < 255);
        d.tap("Scale");
        assertTrue(drawn(page.button2).width < page.button2.width);
        d.tap("Move");
        assertTrue(drawn(page.button3).x < page.button3.x);
        d.tap("Chained");
        WidgetAnimationVariables chained = drawn(page.button4);
        assertTrue(chained.alpha < 255 && chained.width < page.button4.width);
        assertEquals(3, page.button4.getAnimationsCache().length);
    }

    /**
     * The aligned page's labels are their own alignment names, so finding each name by its text
     * also checks that the matching alignment was set.
     */
    @Test
    public void textMenuOpensTextPagesAndTheNineAlignments()
    {
        scrollHome(1);
        d.tap("Text");
        opens(new String[] {"Text", "Text With Autoshrink"}, new String[] {"TextPage", "TextWithAutoshrinkPage"});
        d.tap("Text Aligned");
        String[] names = {"topleft", "topcenter", "topright", "centerleft", "center", "centerright", "bottomleft", "bottomcenter", "bottomright"};
        for(String name : names)
        {
            assertEquals(name, d.find(name).alignment);
        }
    }

    /**
     * Over 100 frames the ball must change both coordinates on every frame and keep its whole
     * rectangle inside the widget's rectangle.
     */
    @Test
    public void drawingBallMovesEveryFrameInsideItsArea()
    {
        scrollHome(1);
        d.tap("Drawing");
        BouncingBallWidget ball = all(d.page(), BouncingBallWidget.class).get(0);
        for(int i = 0; i < 100; i++)
        {
            float x = ball.ballX, y = ball.ballY;
            d.frames(1);
            assertTrue(ball.ballX != x && ball.ballY != y);
            assertTrue(ball.ballX >= ball.x && ball.ballX + ball.ballWidth <= ball.x + ball.width);
            assertTrue(ball.ballY >= ball.y && ball.ballY + ball.ballHeight <= ball.y + ball.height);
        }
    }

    /**
     * The car is both the drag target and the camera's focus, and all four wheels are visible. A
     * 200 pixel sideways drag turns the car, and the first wheel's x changes too, since children
     * are placed relative to their parent.
     */
    @Test
    public void modelPageDrawsTheCarThatADragRotates()
    {
        scrollHome(2);
        d.tap("3D Model");
        Scene scene = all(d.page(), Scene.class).get(0);
        Model car = scene.activeDragModel;
        assertTrue(car instanceof CarModel);
        assertSame(car, scene.camera.focusOn);
        assertEquals(4, count(car.allVisibleChildrenAsArray, CarWheelModel.class));
        float yaw = car.rotation.yaw;
        Model wheel = (Model)car.childrenAsArray.get(0);
        float wheelX = wheel.position.x;
        d.drag(60, 400, 260, 400);
        assertNotEquals(yaw, car.rotation.yaw, 1);
        assertNotEquals(wheelX, wheel.position.x, 0.1);
    }

    /**
     * Each vehicle heads its own visible list. Only the active vehicle moves forward, toward -z,
     * on each frame: the car at first, then the tank after VEHICLE. CAMERA steps through six tank
     * cameras, so the i-th tap selects index i mod 6 and the sixth tap returns to index 0. CAM VIS
     * shows 5 of them, then hides them. GRID turns the grid off, then back on. A drag turns the
     * tank.
     */
    @Test
    public void engineMovesTheActiveVehicleAndItsButtonsSwitchAndShow()
    {
        scrollHome(2);
        d.tap("3D Engine");
        Game3DPage g = (Game3DPage)d.page();
        for(Model vehicle : new Model[] {g.helicopter, g.fighterJet, g.car, g.tank})
        {
            assertSame(vehicle, vehicle.allVisibleChildrenAsArray.get(0));
        }
        float carZ = g.car.position.z;
        d.frames(1);
        assertTrue(g.car.position.z < carZ);
        d.tap("VEHICLE");
        carZ = g.car.position.z;
        float tankZ = g.tank.position.z;
        d.frames(1);
        assertEquals(carZ, g.car.position.z, 0);
        assertTrue(g.tank.position.z < tankZ);
        for(int i = 1; i <= 6; i++)
        {
            d.tap("CAMERA");
            assertSame(g.tankCams.get(i % 6), g.sceneWidget.camera);
        }
        d.tap("CAM VIS");
        assertEquals(5, count(g.tank.allVisibleChildrenAsArray, Camera.class));
        d.tap("CAM VIS");
        assertEquals(0, count(g.tank.allVisibleChildrenAsArray, Camera.class));
        d.tap("GRID");
        assertFalse(g.sceneWidget.showGrid);
        d.tap("GRID");
        assertTrue(g.sceneWidget.showGrid);
        float yaw = g.tank.rotation.yaw;
        d.drag(100, 200, 200, 200);
        assertNotEquals(yaw, g.tank.rotation.yaw, 1);
    }

    /**
     * Tracing reports both its start and its stop through the log, with a newline at the end of
     * each message.
     */
    @Test
    public void traceButtonsStartAndStopTracing()
    {
        scrollHome(2);
        d.tap("Start Trace");
        d.tap("Stop Trace");
        ArrayList<String> logged = logged();
        assertTrue(logged.contains("Starting profile!\n") && logged.contains("Stopping profile!\n"));
    }

    /**
     * Values round-trip through the platform's options, a negative int included, and a later set
     * overwrites the stored boolean.
     */
    @Test
    public void optionsKeepIntsAndBooleans()
    {
        Options.setInt(p, "level", -12);
        Options.setBoolean(p, "sound", true);
        assertEquals(-12, Options.getInt(p, "level"));
        assertTrue(Options.getBoolean(p, "sound"));
        Options.setBoolean(p, "sound", false);
        assertFalse(Options.getBoolean(p, "sound"));
    }

    /**
     * The vibrator shadow records the duration requested, here 250 milliseconds.
     */
    @Test
    public void vibratorVibratesForTheTimeGiven()
    {
        Vibrator.vibrate(p, 250);
        android.os.Vibrator vibrator = (android.os.Vibrator)d.app.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(250, Shadows.shadowOf(vibrator).getMilliseconds());
    }

    /**
     * The benchmark logs its name and whole milliseconds, ending in a newline, before the console
     * line, so log order matches call order.
     */
    @Test
    public void benchAndConsoleWriteToTheLog()
    {
        Bench bench = new Bench();
        bench.name("load");
        bench.start();
        bench.stop();
        Console.print("hello");
        ArrayList<String> logged = logged();
        assertTrue(logged.get(0).matches("load: \\d+ms\n"));
        assertEquals("hello", logged.get(1));
    }

    /**
     * Five minutes shows as 5:00. Moving both stored times back 1.5 seconds fakes elapsed time, so
     * one frame leaves 298.5 seconds, shown as 4:58 with the half second dropped.
     */
    @Test
    public void chessClockCountsDownInItsText()
    {
        ChessClockTimer timer = new ChessClockTimer();
        timer.setTime(0, 5, 0);
        timer.resetTime();
        show(timer);
        assertEquals("5:00", timer.text);
        timer.setActive(true);
        timer.startTimeMS -= 1500;
        timer.lastTimeMS -= 1500;
        d.frames(1);
        assertEquals("4:58", timer.text);
    }

    /**
     * By default, 99 plus one wraps to 00 and 00 minus one wraps back to 99, shown with two
     * digits. With min 5 and max 12, setting 13 wraps to 5, shown as 05, and setting 4 wraps to
     * 12.
     */
    @Test
    public void numberTextWrapsBetweenMinAndMax()
    {
        NumberText number = new NumberText();
        show(number);
        number.setNumber(99);
        number.increment();
        assertEquals("00", number.text);
        number.decrement();
        assertEquals("99", number.text);
        number.min = 5;
        number.max = 12;
        number.setNumber(13);
        assertEquals("05", number.text);
        number.setNumber(4);
        assertEquals(12, number.getNumber());
    }

    /**
     * Builds a one-row grid with equal columns, one per widget. Four widgets give 25 percent each,
     * and each widget goes in the cell at its index.
     */
    Grid row(Widget... widgets)
    {
        Grid grid = new Grid();
        grid.columnPercentages = new Array();
        for(int i = 0; i < widgets.length; i++) grid.columnPercentages.pushIt(100f / widgets.length);
        grid.create();
        for(int i = 0; i < widgets.length; i++) grid.setCellWidget(i, 0, widgets[i]);
        return grid;
    }

    /**
     * In the four equal columns, x 100, 10 and 300 fall in the second, first and fourth cells.
     * Choosing one button turns the others in the manager off, and each tap on the toggle flips
     * it.
     */
    @Test
    public void multipleChoiceKeepsOneOnAndToggleFlips()
    {
        MultipleChoiceButtonManager manager = new MultipleChoiceButtonManager();
        MultipleChoiceButton[] choices = {new MultipleChoiceButton(), new MultipleChoiceButton(), new MultipleChoiceButton()};
        for(MultipleChoiceButton choice : choices) manager.addButton(choice);
        ToggleButton toggle = new ToggleButton();
        show(row(choices[0], choices[1], choices[2], toggle));
        d.tap(100, 200);
        assertTrue(!choices[0].isOn && choices[1].isOn && !choices[2].isOn);
        d.tap(10, 200);
        assertTrue(choices[0].isOn && !choices[1].isOn && !choices[2].isOn);
        d.tap(300, 200);
        assertTrue(toggle.isOn);
        d.tap(300, 200);
        assertFalse(toggle.isOn);
    }

    /**
     * Touch down clicks once. After 250 fake milliseconds held, one frame clicks again. A frame
     * with no time passed adds nothing, and 450 more milliseconds over two frames add two clicks.
     */
    @Test
    public void continuousClicksButtonClicksAgainWhileHeld()
    {
        ContinuousClicksButton button = new ContinuousClicksButton();
        int[] clicks = {0};
        button.addClickedCallback("count", name -> clicks[0]++);
        show(button);
        d.touch(MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(1, clicks[0]);
        button.lastTimeMS -= 250;
        d.frames(1);
        assertEquals(2, clicks[0]);
        d.frames(1);
        assertEquals(2, clicks[0]);
        button.lastTimeMS -= 450;
        d.frames(2);
        assertEquals(4, clicks[0]);
    }

    /**
     * A ratio of 2 on the full screen gives the child the screen width and half of it as height. A
     * ratio of 0.5 in 300 by 400 is limited by height: 400 high and 200 wide, kept at the box's
     * top-left, (10, 20). A ratio of 1 in 400 by 300 gives a 300 square.
     */
    @Test
    public void maintainAspectRatioGivesChildrenItsRatio()
    {
        MaintainAspectRatio box = new MaintainAspectRatio();
        Widget child = new Widget();
        box.addChild("child", child);
        box.setWidthToHeightRatio(2);
        show(box);
        assertEquals(p.screenWidth, child.width, 0.01);
        assertEquals(p.screenWidth / 2, child.height, 0.01);
        box.setWidthToHeightRatio(0.5f);
        box.setDimensions(10, 20, 300, 400);
        assertEquals(200, child.width, 0.01);
        assertEquals(400, child.height, 0.01);
        assertEquals(10, child.x, 0.01);
        assertEquals(20, child.y, 0.01);
        box.setWidthToHeightRatio(1);
        box.setDimensions(10, 20, 400, 300);
        assertEquals(300, child.width, 0.01);
        assertEquals(300, child.height, 0.01);
    }

    /**
     * With no percentages set, create makes a single cell that covers the whole grid, so the child
     * fills the screen.
     */
    @Test
    public void gridOnItsDefaultsGivesItsCellTheWholeGrid()
    {
        Grid grid = new Grid();
        grid.create();
        Widget child = new Widget();
        grid.setCellWidget(0, 0, child);
        show(grid);
        assertEquals(p.screenWidth, child.width, 0.01);
        assertEquals(p.screenHeight, child.height, 0.01);
    }
}
