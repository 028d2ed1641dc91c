/*
 * Timed animation base: update adds each frame's milliseconds to timeElapsedMS and sets hasEnded
 * once it reaches durationMS, while helper methods build tables of interpolated floats as Arrays.
 * applyToWidgetVariables hands the variables back unchanged here.
 */
package com.pritatix.widgetgallery;

public class Animation extends RootObject
{
    public float timeElapsedMS, durationMS;
    public boolean hasEnded, canDelete;

    public String type;

    public void initialize()
    {
        // With durationMS at 0, the first update with any non-negative step sets hasEnded.
        hasEnded = false;
        canDelete = false;
        timeElapsedMS = 0;
        durationMS = 0;
    }

    public void update(float ms)
    {
        timeElapsedMS = timeElapsedMS+ms;

        if(timeElapsedMS >= durationMS)
        {
            hasEnded = true;
        }
    }

    public WidgetAnimationVariables applyToWidgetVariables(WidgetAnimationVariables info)
    {
        return info;
    }

    public Array getLinearValues(float startValue, float endValue, int elements)
    {
        Array values = new Array();
        for(int i = 0; i < elements; i++)
        {
            // The fraction steps by 1/elements and stops one step short of 1, so 0 to 10 with 4
            // elements gives 0, 2.5, 5, 7.5, and endValue itself is never included.
            float value0to1 = i * (1.0f/elements);
            float value = startValue + (endValue-startValue)*value0to1;
            values.pushIt(value);
        }
        return values;
    }

    public Array getDecelerateValues(float startValue, float endValue, int elements)
    {
        Array values = new Array();

        for(int i = 0; i < elements; i++)
        {
            float value0to1 = Math.sin(i / (elements/1.5f));

            float value = startValue + (endValue-startValue)*value0to1;
            values.pushIt(value);
        }

        return values;
    }

    public Array getAccelerateValues(float startValue, float endValue, int elements)
    {
        Array values = new Array();

        for(int i = 0; i < elements; i++)
        {
            float value0to1 = 1f - Math.sin(i / (elements/1.5f));

            float value = startValue + (endValue-startValue)*value0to1;
            values.pushIt(value);
        }
        // Entry i = 0 has fraction 1 and equals endValue, so after the reverse it comes last and
        // the table starts with small steps and ends on endValue.
        values.reverseIt();

        return values;
    }
}
