package com.pritatix.widgetgallery;

/**
 * A viewpoint in the scene. It is shown as a small magenta box, and starts hidden.
 */
public class Camera extends BoxModel
{
    public double[] getSize()
    {
        return new double[] {0.5, 0.5, 1};
    }

    public void initialize()
    {
        super.initialize();
        material.setColor(255f, 0f, 255f, 255f);
        visible = false;
    }
}
