/*
 * Flips isOn on every click, applying the flip after the parent's click handling runs.
 */
package com.pritatix.widgetgallery;

public class ToggleButton extends MultipleChoiceButton {	
	public void initialize() {
		super.initialize();
		
		
		
	}

	
	public void clicked() {
		boolean newIsOn = !isOn;
		
		super.clicked();

		isOn = newIsOn;
	}
}
