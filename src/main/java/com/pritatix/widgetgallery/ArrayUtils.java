/*
 * Static helpers that return the length of object and primitive arrays and convert a double array
 * into a float array of the same length; each one throws NullPointerException when given a null
 * array.
 */
package com.pritatix.widgetgallery;

public class ArrayUtils extends RootObject
{
    public void initialize()
    {
        super.initialize();
    }

    public static int length(Object[] array)
    {
        return array.length;
    }

    public static int length(int[] array)
    {
        return array.length;
    }

    public static int length(long[] array)
    {
        return array.length;
    }

    public static int length(boolean[] array)
    {
        return array.length;
    }

    public static int length(float[] array)
    {
        return array.length;
    }

    public static int length(double[] array)
    {
        return array.length;
    }

    public static float[] doubleToFloatArray(double[] array)
    {
        float[] newArray = new float[array.length];

        for(int i = 0; i < array.length; i++)
        {
            // The narrowing cast rounds to the nearest float, and magnitudes beyond the float
            // range become infinity.
            newArray[i] = (float)array[i];
        }

        return newArray;
    }
}
