package com.pritatix.widgetgallery;

/**
 * Placeholder helicopter: an orange box with the small blades turning at its tail.
 */
public class HelicopterModel extends BoxModel
{
    public double[] getSize()
    {
        return new double[] {2.4, 2.6, 9};
    }

    public void initialize()
    {
        super.initialize();
        material.setColor(240f, 150f, 20f, 255f);

        HelicopterSmallBladesModel blades = new HelicopterSmallBladesModel();
        blades.transformationRelativeToParent.setForwardUpRight(-4.5f, 0.5f, 1.3f);
        addChild("SmallBlades", blades);
    }
}
