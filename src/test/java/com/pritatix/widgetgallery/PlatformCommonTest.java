/*
 * Runs the widget hit test directly, then drives a launched Device with raw touch events to check
 * that a move smaller than the drag threshold still counts as a tap, while a move of the full
 * threshold scrolls the page instead of clicking.
 */
package com.pritatix.widgetgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How the platform turns touches into widget events: the hit test, the drag threshold and no click
 * after a drag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLStandIn.class)
public class PlatformCommonTest
{
    @Test
    public void hitTestTakesLeftAndTopEdgesButNotRightAndBottom()
    {
        Widget w = new Widget();
        // The widget covers x from 10 up to 40 and y from 20 up to 60, so 39, 59 is the last point
        // inside and x 40 or y 60 falls just outside.
        w.setDimensions(10, 20, 30, 40);
        assertTrue(PlatformCommon.isInWidgetArea(null, 10, 20, w));
        assertTrue(PlatformCommon.isInWidgetArea(null, 39, 59, w));
        assertFalse(PlatformCommon.isInWidgetArea(null, 40, 20, w));
        assertFalse(PlatformCommon.isInWidgetArea(null, 10, 60, w));
        assertFalse(PlatformCommon.isInWidgetArea(null, 9, 30, w));
    }

    @Test
    public void smallMovesNeitherDragNorStopTheClickButADragDoes()
    {
        Device d = new Device();
        d.launch();
        Text grid = d.find("Grid");
        float y = grid.y;
        // The threshold is in millimetres and is turned into pixels with the vertical density,
        // because both moves below are vertical.
        float threshold = d.app.platform.widget.dragThresholdMM * d.app.platform.pixelsPerMMY;
        d.touch(MotionEvent.ACTION_DOWN, 100, 220);
        d.touch(MotionEvent.ACTION_MOVE, 100, 220 - threshold / 3);
        d.touch(MotionEvent.ACTION_UP, 100, 220 - threshold / 3);
        assertEquals(y, grid.y, 0);
        assertEquals(GridMenuPage.class, d.page().getClass());

        d.back();
        d.touch(MotionEvent.ACTION_DOWN, 100, 220);
        d.touch(MotionEvent.ACTION_MOVE, 100, 220 - threshold);
        d.touch(MotionEvent.ACTION_UP, 100, 220 - threshold);
        assertEquals(y - threshold, grid.y, 0.5);
        assertEquals(HomePage.class, d.page().getClass());
    }
}
