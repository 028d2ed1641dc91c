package com.pritatix.widgetgallery;

/** 
 * Resource ids in the form of Android's auto-generated R class
 */
public final class R {
	
	/** 
	 * This is the drawable class of the R class.
	 */
	public static final class drawable{
		public static final int icon=2130837504;
	}
	/** 
	 * This is the attr class of the R class.
	 */
	public static final class attr{
	}
}
