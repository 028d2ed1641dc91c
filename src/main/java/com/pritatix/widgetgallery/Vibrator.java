/*
 * Vibrates the device for the given milliseconds through Android's system vibrator service,
 * obtained from the passed Platform's context.
 */
package com.pritatix.widgetgallery;

import android.content.Context;

public class Vibrator extends RootObject {
	
	public Vibrator() {
	}
	
	
	public static void vibrate(Platform platform, long milliseconds) {
		android.os.Vibrator vibrator = (android.os.Vibrator)platform.context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(milliseconds);
	}
	
	public void initialize() {
		super.initialize();
	}
	
}
