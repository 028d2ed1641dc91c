package com.pritatix.widgetgallery;

/**
 * Static float wrappers over java.lang.Math, so callers stay in float and don't need casts.
 */
public class Math extends RootObject {

    /**
     * Finds the sine of a number using radians
     *
     * @param number The number to find the sine of in radians
     * @return The sine of "number"
     */
    public static float sin(float number) {
        return (float) java.lang.Math.sin(number);
    }

    /**
     * Finds the cosine of a number using radians
     *
     * @param number The number to find the cosine of in radians
     * @return The cosine of "number"
     */
    public static float cos(float number) {
        return (float) java.lang.Math.cos(number);
    }

    /**
     * Finds the absolute value of a decimal number
     *
     * @param dec The decimal to find the absolute value of
     * @return The absolute value of "dec"
     */
    public static float abs(float dec) {
        return java.lang.Math.abs(dec);
    }

    /**
     * Rounds down a decimal
     *
     * @param dec A decimal number
     * @return The floor of the decimal
     */
    public static long floorIt(float dec) {
        // Rounds toward negative infinity, so -1.5 gives -2 and 1.5 gives 1. Java saturates
        // out-of-range casts to the long limits and turns NaN into 0.
        return (long) java.lang.Math.floor(dec);
    }

    /**
     * Finds the closest integer to a number
     *
     * @param dec A decimal number
     * @return The closest integer
     */
    public static long roundIt(float dec) {
        // Adding 0.5 before the floor rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
        return (long) java.lang.Math.floor(dec + .5);
    }

    /**
     * Converts an angle in degrees to an angle in radians
     *
     * @param degrees The angle in degrees
     * @return The angle in radians
     */
    public static float degreesToRadians(float degrees) {
        // With the float value of pi, 90 degrees gives 90 / 180 * 3.1415927 = 1.5707964 radians.
        return degrees / 180.0f * 3.1415927f;
    }

    /**
     * Converts an angle in radians to an angle in degrees
     *
     * @param radians The angle in radians
     * @return The angle in degrees
     */
    public static float radiansToDegrees(float radians) {
        return 180.0f * radians / 3.1415927f;
    }

    public static float acos(float a) {
        // The arc cosine is built from atan2(sqrt(1 - a^2), a), so the result lies in [0, pi]. If
        // a is outside [-1, 1], the square root is NaN and so is the result.
        return (float) java.lang.Math.atan2(sqrt(1.0f - (float) java.lang.Math.pow(a, 2)),
                a);
    }

    public static float atan2(float a, float b) {
        return (float) java.lang.Math.atan2(a, b);
    }

    public static float sqrt(float dec) {
        return (float) java.lang.Math.sqrt(dec);
    }

    @Override
    public void initialize() {
        super.initialize();
    }
}
