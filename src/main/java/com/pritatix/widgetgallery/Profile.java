/*
 * Wraps Android method tracing. Call name() before start() to set the trace name; stop() ends the
 * trace, and each call also prints a line to the console.
 */
package com.pritatix.widgetgallery;

import android.os.Debug;

public class Profile extends RootObject{
	
	public String name;
	
	public void initialize(){
		name="";
	}
	public void name(String val){
		name=val;
	}
	public void start(){
		Console.print("Starting profile!\n");
		Debug.startMethodTracing(name);
	}
	public void stop(){
		Console.print("Stopping profile!\n");
		Debug.stopMethodTracing();
	}
}
