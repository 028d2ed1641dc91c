/*
 * Exposes System.currentTimeMillis as a static call returning epoch milliseconds.
 */
package com.pritatix.widgetgallery;

public class Time extends RootObject {
	public Time() {
	}

	
	public static long millis() {
		return System.currentTimeMillis();
	}

	public void initialize() {
		super.initialize();
	}
	
}
