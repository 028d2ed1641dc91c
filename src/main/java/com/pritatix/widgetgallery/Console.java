/*
 * Writes messages to the Android verbose log under a fixed tag.
 */
package com.pritatix.widgetgallery;

import android.util.Log;

public class Console extends RootObject
{
	public static void print(String s)
	{
		Log.v("LIGHTRAY", s);
	}
	
	public void initialize()
	{
		super.initialize();
	}
}
