/*
 * Builds widgets without a device and checks them against numbers worked out by hand: grid layout
 * from percentages, clamped scrolling and dragging, the page stack, animation tables and blending,
 * and the chess clock. The clock is advanced by moving its timestamps back, so no test waits.
 */
package com.pritatix.widgetgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The layout, scrolling, dragging, page and animation rules that the gallery's pages rest on, and
 * the chess clock's modes.
 */
public class WidgetRulesTest
{
    static Array percentages(float... values)
    {
        Array array = new Array();
        for(float value : values) array.pushIt(value);
        return array;
    }

    static Grid grid(Array rows, Array columns)
    {
        Grid grid = new Grid();
        grid.rowPercentages = rows;
        grid.columnPercentages = columns;
        grid.create();
        return grid;
    }

    static void assertRectangle(Widget w, float x, float y, float width, float height)
    {
        assertEquals(x, w.x, 0.01);
        assertEquals(y, w.y, 0.01);
        assertEquals(width, w.width, 0.01);
        assertEquals(height, w.height, 0.01);
    }

    @Test
    public void gridPlacesCellsByPercentagesSpansThemAndMovesThemWhole()
    {
        // Cells are addressed column first: cell 0,1 is at x 10, y 20 + 25% of 400 = 120, and 40%
        // of 200 = 80 wide by 75% of 400 = 300 high.
        Grid grid = grid(percentages(25, 75), percentages(40, 30, 30));
        Widget child = new Widget();
        grid.setCellWidget(1, 1, child);
        // Cell 1,0 spans two columns and two rows, so it is 30% + 30% of 200 = 120 wide and the
        // full 400 high, and the cells it covers are marked spanned.
        grid.setCellSpan(1, 0, 2, 2);
        grid.setDimensions(10, 20, 200, 400);
        assertRectangle(grid.getCell(0, 1), 10, 120, 80, 300);
        assertRectangle(grid.getCell(1, 0), 90, 20, 120, 400);
        assertTrue(grid.getCell(2, 1).spanned && grid.getCell(1, 1).spanned && !grid.getCell(1, 0).spanned);
        // The child in covered cell 1,1 keeps that cell's own rectangle, 60 wide at x 90, rather
        // than the span's.
        assertRectangle(child, 90, 120, 60, 300);

        grid.setDimensions(50, 60, 200, 400);
        assertRectangle(grid.getCell(1, 0), 130, 60, 120, 400);
        assertRectangle(child, 130, 160, 60, 300);

        grid.resizeRowsAndColumns(percentages(50, 50), percentages(20, 40, 40));
        assertRectangle(grid.getCell(0, 1), 50, 260, 40, 200);
        assertRectangle(grid.getCell(1, 0), 90, 60, 160, 400);
    }

    @Test
    public void scrollableClampsTheScrollAndMovesItsChildrenByWhatItApplied()
    {
        Scrollable scrollable = new Scrollable();
        Grid content = grid(percentages(100, 100, 100), percentages(100));
        scrollable.addChild("Grid", content);
        scrollable.horizontalScrollingEnabled = false;
        scrollable.setDimensions(0, 0, 100, 100);

        scrollable.touchDrag(-30, -50);
        assertEquals(50, scrollable.scrollY, 0);
        assertRectangle(content, 0, -50, 100, 100);
        // Scrolling is clamped to 199 at the bottom and 0 at the top, and the content moves only
        // by what was applied, so its y stays at −scrollY.
        scrollable.touchDrag(0, -500);
        assertEquals(199, scrollable.scrollY, 0);
        assertEquals(-199, content.y, 0);
        scrollable.touchDrag(0, 1000);
        assertEquals(0, scrollable.scrollY, 0);
        assertRectangle(content, 0, 0, 100, 100);
    }

    @Test
    public void draggableKeepsChildrenWithinItsArea()
    {
        Draggable area = new Draggable();
        Widget small = new Widget(), wide = new Widget();
        area.addChild("small", small, 0, 0, 30, 30);
        area.addChild("wide", wide, 0, 0, 150, 20);
        area.setDimensions(0, 0, 100, 100);
        small.x = -10;
        small.y = 90;
        area.keepWithinArea(small);
        assertRectangle(small, 0, 70, 30, 30);
        wide.y = -5;
        // A child wider than the area gets its right edge lined up with the area's, x 100 − 150 =
        // −50, while y −5 is still clamped to 0.
        area.keepWithinArea(wide);
        assertEquals(-50, wide.x, 0);
        assertEquals(0, wide.y, 0);
    }

    @Test
    public void pagesPushHideAndPopUntilExit()
    {
        Pages pages = new Pages();
        pages.setDimensions(0, 0, 320, 480);
        Page first = new Page(), second = new Page();
        pages.pushPage(first);
        pages.pushPage(second);
        assertFalse(first.visible);
        assertSame(second, pages.widget);
        assertTrue(second.zorder > first.zorder);
        assertRectangle(second, 0, 0, 320, 480);
        // With two pages, back pops the top one, shows the page below and returns true; popping
        // the last page sets exit instead.
        assertTrue(pages.backKeyClicked());
        assertTrue(first.visible);
        assertSame(first, pages.widget);
        assertEquals(1, pages.getOrderedChildrenCache().length);
        assertFalse(pages.exit);
        pages.popPage();
        assertTrue(pages.exit);
    }

    @Test
    public void animationTablesRunFromStartTowardEnd()
    {
        Animation animation = new Animation();
        Array linear = animation.getLinearValues(0, 255, 4);
        Array decelerate = animation.getDecelerateValues(0, 1, 3);
        Array accelerate = animation.getAccelerateValues(0, 1, 3);
        // Linear steps by 255 / 4 = 63.75 and stops one step short of 255; accelerate is
        // decelerate mirrored, each value 1 minus a decelerate value in reverse order, so it ends
        // on 1.
        float[][] expected = {{0, 63.75f, 127.5f, 191.25f}, {0, 0.479f, 0.841f}, {0.159f, 0.521f, 1}};
        Array[] tables = {linear, decelerate, accelerate};
        for(int t = 0; t < 3; t++)
        {
            assertEquals(expected[t].length, tables[t].length());
            for(int i = 0; i < expected[t].length; i++)
            {
                assertEquals(expected[t][i], (Float)tables[t].get(i), 0.001);
            }
        }
    }

    @Test
    public void animationsApplyUntilTheyEndAndAreThenRemoved()
    {
        Widget widget = new Widget();
        widget.fade("fade", 255, 0, 100, "linear");
        widget.scale("scale", 1, 0, 100, "linear");
        widget.move("move", 0, 0, 100, 40, 100, "linear");
        widget.updateAnimations(50);
        WidgetAnimationVariables v = new WidgetAnimationVariables();
        v.x = 10;
        v.y = 20;
        v.width = 100;
        v.height = 60;
        v.alpha = 200;
        widget.applyAnimationsToWidgetAnimationVariables(v);
        // Halfway through 100 ms, fade halves alpha 200 to 100, scale halves 100 by 60 to 50 by 30
        // and shifts x by 25 and y by 15 to keep the centre, and move adds half of 100, 40.
        assertEquals(100, v.alpha);
        assertEquals(10 + 25 + 50, v.x, 0.01);
        assertEquals(20 + 15 + 20, v.y, 0.01);
        assertEquals(50, v.width, 0.01);
        assertEquals(30, v.height, 0.01);

        // At 110 ms all three animations are past their end and leave alpha alone; the next update
        // empties the animations cache.
        widget.updateAnimations(60);
        v.alpha = 200;
        widget.applyAnimationsToWidgetAnimationVariables(v);
        assertEquals(200, v.alpha);
        widget.updateAnimations(1);
        assertEquals(0, widget.getAnimationsCache().length);

        Widget child = new Widget();
        widget.addChild("child", child);
        assertEquals(0, child.getAnimationsAffectingThisWidgetCache().length);
        widget.fade("fade", 255, 0, 100, "linear");
        assertEquals(1, child.getAnimationsAffectingThisWidgetCache().length);
        widget.animations.remove("fade");
        // After the map is edited by hand, animationsChanged() is called before the child's cache
        // is read again.
        widget.animationsChanged();
        assertEquals(0, child.getAnimationsAffectingThisWidgetCache().length);
    }

    static ChessClockTimer clock(String mode)
    {
        ChessClockTimer timer = new ChessClockTimer();
        timer.setAddonMode(mode);
        timer.setActive(true);
        return timer;
    }

    static void elapse(ChessClockTimer timer, long ms)
    {
        // Moving both timestamps back makes updateTime() count ms more of elapsed time without any
        // waiting.
        timer.startTimeMS -= ms;
        timer.lastTimeMS -= ms;
        timer.updateTime();
    }

    @Test
    public void chessClockAddonModesAddTimeAsEachRuleSays()
    {
        assertEquals(605000, clock("fisher").timeAllowedMS);

        ChessClockTimer simple = clock("simple");
        // Simple mode spends a 5000 ms buffer first: after 3000 ms, 2000 remain and 10:00 still
        // shows; then 1500 ms leaves 598500 ms, shown as 9:58, dropping the part second.
        elapse(simple, 3000);
        assertEquals("10:00", simple.text);
        assertEquals(2000, simple.delayBufferMS);
        elapse(simple, 2000);
        assertEquals(0, simple.delayBufferMS);
        elapse(simple, 1500);
        assertEquals("9:58", simple.text);

        ChessClockTimer bronstein = clock("bronstein");
        elapse(bronstein, 3000);
        bronstein.setActive(false);
        // Bronstein adds the turn's used time when the clock stops, at most 5000 ms: 3000 used
        // gives 603000, and 8000 used adds only 5000, reaching 608000.
        assertEquals(603000, bronstein.timeAllowedMS);
        bronstein.setActive(true);
        elapse(bronstein, 8000);
        bronstein.setActive(false);
        assertEquals(608000, bronstein.timeAllowedMS);
    }

    @Test
    public void chessClockShowsHoursAndStopsAtZero()
    {
        ChessClockTimer timer = new ChessClockTimer();
        timer.setTime(1, 2, 5);
        timer.resetTime();
        assertEquals("1:02:05", timer.text);
        timer.setTime(0, 0, 1);
        timer.resetTime();
        timer.setActive(true);
        elapse(timer, 2000);
        assertEquals("0:00", timer.text);
        assertFalse(timer.isActive);
    }
}
