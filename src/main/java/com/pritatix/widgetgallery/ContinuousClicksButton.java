/*
 * Repeats its click while held. touchDown fires one click at once and restarts the timer. Each
 * draw during an active touch then adds the frame's elapsed time and fires again once more than
 * clickIntervalMS has built up.
 */
package com.pritatix.widgetgallery;

public class ContinuousClicksButton extends Button
{
	/********** GLOBALS *************/
	
	public long clickIntervalMS;
	public long lastTimeMS;
	public long elapsedSinceLastClick;

	/********** FUNCTIONS ***********/

	public void initialize()
	{
		super.initialize();
		
		lastTimeMS = 0;
		clickIntervalMS = 200;
	}
	
	@Override
	public void draw(Platform p)
	{
		super.draw(p);
		
		if (touchIsActive)
		{
			long elapsedMS = Time.millis() - lastTimeMS;
			
			lastTimeMS = Time.millis();
			elapsedSinceLastClick += elapsedMS;
			
			if (elapsedSinceLastClick > clickIntervalMS)
			{
				// Subtracting keeps the leftover time for the next interval, but at most one click
				// fires per frame.
				elapsedSinceLastClick -= clickIntervalMS;
				
				this.clicked();
			}
		}
	}

	public void touchDown()
	{
		super.touchDown();
		
		lastTimeMS = Time.millis();
		elapsedSinceLastClick = 0;
		this.clicked();
	}
}
