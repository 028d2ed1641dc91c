package com.pritatix.widgetgallery;

/**
 * Widget.touchDown calls this once for each key, passing the key it was added under.
 */
public interface touchDown
{
    /**
     * Called when the screen is pressed down
     * @param callbackName         The name of the callback that this code was added under
     */
    void touchDown(String callbackName);
}
