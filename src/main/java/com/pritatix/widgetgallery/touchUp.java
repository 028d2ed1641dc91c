package com.pritatix.widgetgallery;

/**
 * Widget.touchUp calls this once for each key, passing the key it was added under.
 */
public interface touchUp
{
    /**
     * Called when the screen is released
     * @param callbackName         The name of the callback that this code was added under
     */
    void touchUp(String callbackName);
}
