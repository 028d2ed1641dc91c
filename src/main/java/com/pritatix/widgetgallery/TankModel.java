package com.pritatix.widgetgallery;

/**
 * Placeholder tank: an olive box, bigger than the car.
 */
public class TankModel extends BoxModel
{
    public double[] getSize()
    {
        return new double[] {3.4, 2.4, 7};
    }

    public void initialize()
    {
        super.initialize();
        material.setColor(90f, 120f, 50f, 255f);
    }
}
