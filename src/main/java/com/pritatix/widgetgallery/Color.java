/*
 * Holds one colour as four floats: initialize resets it to opaque black, and set replaces all four
 * at once.
 */
package com.pritatix.widgetgallery;

/**
 * Red, green, blue and alpha, each 0 to 255.
 */
public class Color extends RootObject
{
    public float r, g, b, a;

    public void initialize()
    {
        r = 0;
        g = 0;
        b = 0;
        a = 255;
    }

    public void set(float r, float g, float b, float a)
    {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
