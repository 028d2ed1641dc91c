package com.pritatix.widgetgallery;

/**
 * Placeholder car: a red box, 4 long, on four wheels at the corners below it.
 */
public class CarModel extends BoxModel
{
    public double[] getSize()
    {
        return new double[] {1.8, 0.8, 4};
    }

    public void initialize()
    {
        super.initialize();
        material.setColor(220f, 40f, 40f, 255f);

        String[] names = {"FrontLeftWheel", "FrontRightWheel", "RearLeftWheel", "RearRightWheel"};
        for (int i = 0; i < 4; i++)
        {
            CarWheelModel wheel = new CarWheelModel();
            wheel.transformationRelativeToParent.setForwardUpRight(i < 2 ? 1.3f : -1.3f, -0.4f, i % 2 == 0 ? -0.9f : 0.9f);
            addChild(names[i], wheel);
        }
    }
}
