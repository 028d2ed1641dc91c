package com.pritatix.widgetgallery;

/**
 * RootObject has a default constructor
 * 
 * <p>
 * This class calls initialize() in the constructor.
 * Many other objects subclass this to make use of the inner workings of this Object.
 * </p>
 */
public class RootObject {
	
	/**
	 * Initializes itself by calling initialize().
	 */
	public RootObject(){
		// Runs from the constructor, so overrides execute before subclass field initializers and
		// constructor bodies; set fields inside initialize().
		initialize();
	}
	
	//Initializes itself. This method is overridden when subclassing.
	public void initialize(){
		
	}
}
