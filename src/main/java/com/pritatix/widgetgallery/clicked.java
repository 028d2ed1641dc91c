package com.pritatix.widgetgallery;

/**
 * Widget.clicked calls this once for each key, passing the key it was added under.
 */
public interface clicked
{
    /**
     * Called when the widget is clicked
     * @param callbackName         The name of the callback that this code was added under
     */
    void clicked(String callbackName);
}
