package com.pritatix.widgetgallery;

/**
 * Widget.touchDrag calls this after it has already moved a widget that uses drag, passing the same
 * distances.
 */
public interface touchDrag
{
    /**
     * Called when the screen is being dragged
     * @param callbackName         The name of the callback that this code was added under
     * @param distanceX            The distance dragged in the x axis
     * @param distanceY            The distance dragged in the y axis
     */
    void touchDrag(String callbackName, float distanceX, float distanceY);
}
