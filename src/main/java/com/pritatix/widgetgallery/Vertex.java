package com.pritatix.widgetgallery;

/**
 * A point or direction in 3D space.
 */
public class Vertex extends RootObject
{
    public float x, y, z;

    public void initialize()
    {
        x = 0;
        y = 0;
        z = 0;
    }

    public void set(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
