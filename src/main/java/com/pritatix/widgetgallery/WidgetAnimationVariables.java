/*
 * Carries one draw call's position, size and alpha through every affecting animation before
 * drawing.
 */
package com.pritatix.widgetgallery;

public class WidgetAnimationVariables extends RootObject
{
    public float x;
    public float y;
    public float width;
    public float height;
    public int alpha;
    
    public void initialize()
    {
        super.initialize();
    }
}
