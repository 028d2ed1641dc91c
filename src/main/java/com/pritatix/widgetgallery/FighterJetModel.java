package com.pritatix.widgetgallery;

/**
 * Placeholder fighter jet: the longest box, grey-blue, with its gun at the nose.
 */
public class FighterJetModel extends BoxModel
{
    public double[] getSize()
    {
        return new double[] {4, 2, 14};
    }

    public void initialize()
    {
        super.initialize();
        material.setColor(120f, 130f, 160f, 255f);

        FighterJetGunModel gun = new FighterJetGunModel();
        gun.transformationRelativeToParent.setForwardUpRight(7f, 0f, 0f);
        addChild("Gun", gun);
    }
}
