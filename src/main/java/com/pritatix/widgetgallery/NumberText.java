/*
 * A text widget that shows an integer kept between min and max, 0 to 99 by default. Every change
 * goes through setNumberConstrained, which wraps out-of-range values and updates the displayed
 * text.
 */
package com.pritatix.widgetgallery;

public class NumberText extends Text {

    public int number;
    public int min;
    public int max;
    public boolean ensureDoubleDigit;

    @Override
    public void initialize() {
        super.initialize();

        min = 0;
        max = 99;

        ensureDoubleDigit = true;

        setNumber(0);
    }

    public void setNumber(int number) {
        setNumberConstrained(number);
    }

    public int getNumber() {
        return number;
    }

    public void increment() {
        setNumberConstrained(number + 1);
    }

    public void decrement() {
        setNumberConstrained(number - 1);
    }

    public void setNumberConstrained(int number) {
        // Wraps rather than clamps: decrementing from 0 gives 99, and incrementing from 99 gives
        // 0. A value far out of range still maps to the opposite end, not to a modular position.
        if (number < min) {
            number = max;
        }
        if (number > max) {
            number = min;
        }
        this.number = number;
        // With ensureDoubleDigit, values below 10 get a leading zero, so 7 shows as "07".
        if (ensureDoubleDigit && this.number < 10) {
            setText("0" + this.number);
        } else {
            setText("" + this.number);
        }
    }
}
