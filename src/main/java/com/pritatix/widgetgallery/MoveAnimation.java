/*
 * Animates a widget offset along a precomputed curve. createPositionValues fills per-step x and y
 * tables for the chosen curve, update looks up the current values by elapsed time, and
 * applyToWidgetVariables adds them to the widget's position until the animation ends.
 */
package com.pritatix.widgetgallery;

public class MoveAnimation extends Animation {

    public float currentX;
    public float currentY;
    public Array xValuesOverTime;
    public Array yValuesOverTime;

    @Override
    public void initialize() {
        super.initialize();
        currentX = 0;
        currentY = 0;
        xValuesOverTime = new Array();
        yValuesOverTime = new Array();
    }

    @Override
    public void update(float timeElapsedMS) {
        super.update(timeElapsedMS);
        if (!hasEnded) {
            // Elapsed time, truncated to whole milliseconds, is the table index, so 250.7 ms reads
            // entry 250.
            currentX = (float) xValuesOverTime.get((int) this.timeElapsedMS);
            currentY = (float) yValuesOverTime.get((int) this.timeElapsedMS);
        }
    }

    public void createPositionValues(float startX, float startY, float endX, float endY, float durationMS, String curveName) {
        currentX = startX;
        currentY = startY;
        this.durationMS = durationMS;

        // An unrecognised curve name leaves the tables as they were, which are empty after
        // initialize.
        if (StringUtils.equals(curveName, "accelerate")) {
            xValuesOverTime = getAccelerateValues(startX, endX, (int) durationMS);
            yValuesOverTime = getAccelerateValues(startY, endY, (int) durationMS);
        }
        if (StringUtils.equals(curveName, "decelerate")) {
            xValuesOverTime = getDecelerateValues(startX, endX, (int) durationMS);
            yValuesOverTime = getDecelerateValues(startY, endY, (int) durationMS);
        }
        if (StringUtils.equals(curveName, "linear")) {
            xValuesOverTime = getLinearValues(startX, endX, (int) durationMS);
            yValuesOverTime = getLinearValues(startY, endY, (int) durationMS);
        }
    }

    @Override
    public WidgetAnimationVariables applyToWidgetVariables(WidgetAnimationVariables info) {
        if (!hasEnded) {
            // Added rather than assigned, so offsets from several animations on one widget
            // accumulate.
            info.x += currentX;
            info.y += currentY;
        }
        return info;
    }
}
