/*
 * Renders a chess-clock countdown as a button label, recomputing the remaining time from the wall
 * clock on every draw. The remaining time is the allowed time minus the time since start,
 * excluding paused time. Frames spent inactive, or spent using up a delay buffer, are added to
 * pausedMS so the count holds still. setTime only stores hours, minutes and seconds, and resetTime
 * must run afterwards to turn them into timeAllowedMS and restart. setActive applies the add-on
 * mode when a turn starts or stops.
 */
package com.pritatix.widgetgallery;

public class ChessClockTimer extends Button
{
	/********** GLOBALS ***********/

	public int seconds, minutes, hours;
	public int addonSeconds;
	public long startTimeMS, pausedMS, lastTimeMS;
	public long timeLeftMS, timeAllowedMS, delayBufferMS, turnDurationMS;
	public boolean isActive;
	public String addonMode;

	/********** FUNCTIONS ***********/

	public void initialize()
	{
		super.initialize();
		
		addonSeconds = 5;
		addonMode = "none";
		
		setTime(0,10,0);
		resetTime();
	}

	@Override
	public void draw(Platform p)
	{
		updateTime();
		super.draw(p);
	}

	public void updateTime()
	{
		long currentTimeMS = Time.millis();
		long diffEllapsed = currentTimeMS - lastTimeMS;
		long leftHours, leftSeconds, leftMinutes;
		String hours = "", minutes = "", seconds = "";

		if (isActive)
		{
			// Counts only active time, so the "bronstein" mode can cap its increment by the length
			// of the turn.
			turnDurationMS += diffEllapsed;
		}
		
		if (!isActive)
		{
			pausedMS += diffEllapsed;
		}
		else if (delayBufferMS > 0)
		{
			// While a "simple" delay remains, active time is treated as paused, so the display
			// does not fall until the buffer is used up. The buffer is clamped at zero.
			pausedMS += diffEllapsed;
			delayBufferMS -= diffEllapsed;
			if (delayBufferMS < 0)
				delayBufferMS = 0;
		}
		
		lastTimeMS = currentTimeMS;

		// timeLeft = timeAllowed - (current time - (start time + paused duration))
		timeLeftMS = timeAllowedMS -  (currentTimeMS - (startTimeMS + pausedMS));

        // Example: 598000 ms left gives hours 0, minutes floor(598000/60000)=9 and seconds
        // floor(598 % 60)=58, so the label is "9:58". Minutes get a leading zero only when hours
        // are shown.
        leftHours = Math.floorIt(timeLeftMS / 3600000f);
        leftMinutes = Math.floorIt((timeLeftMS - (leftHours * 3600000f)) / 1000f / 60f);
        leftSeconds = Math.floorIt((timeLeftMS / 1000f) % 60f);

		hours = "" + leftHours;
		minutes = "" + leftMinutes;
		seconds = "" + leftSeconds;

		if (leftSeconds < 10)
			seconds = "0" + leftSeconds;

		if (leftMinutes < 10 && leftHours >= 1)
			minutes = "0" + leftMinutes;

		// Reaching zero stops the clock. A negative total also floors leftHours to zero or below,
		// so the label becomes "0:00".
		if (timeLeftMS <= 0)
		{
			isActive = false;
			hours = "";
			minutes = "0";
			seconds = "00";
		}

		if (leftHours <= 0)
			setText(minutes + ":" + seconds);
		else
			setText(hours + ":" + minutes + ":" + seconds);
	}

	public void setTime(int setHours, int setMinutes, int setSeconds)
	{
		hours = setHours;
		minutes = setMinutes;
		seconds = setSeconds;
	}
	
	public void resetTime()
	{
		startTimeMS = Time.millis();
		lastTimeMS = Time.millis();
		pausedMS = 0;
	    isActive = false;
		// The defaults from initialize, 0 h 10 min 0 s, give 600000 ms.
		timeAllowedMS = (hours * 3600 * 1000 + minutes * 60 * 1000 + seconds * 1000);
		delayBufferMS = 0;
		turnDurationMS = 0;

		updateTime();
	}
	
	public void setActive(boolean active)
	{
		// Add-ons apply only on the inactive-to-active transition, so repeated setActive(true)
		// calls do not stack increments.
		if (!isActive && active)
		{
			// Simple / Delay
			// Activation of Simple Delay time until next countdown tick
			if (StringUtils.equals(addonMode, "simple"))
				delayBufferMS = addonSeconds * 1000;
			
			// Fisher / Increment
			// Increase the time by X seconds
			if (StringUtils.equals(addonMode, "fisher"))
				timeAllowedMS += addonSeconds * 1000;
		}
		
		if (isActive && !active)
		{
			// Bronstein
			// Increase the time by delay of X seconds or total turn duration, whichever is less
			if (StringUtils.equals(addonMode, "bronstein"))
			{
				long increaseTime = turnDurationMS;
				
				// Bronstein adds min(addonSeconds*1000, turnDurationMS). A 3000 ms turn with 5
				// seconds configured adds 3000.
				if (addonSeconds * 1000 < turnDurationMS)
					increaseTime = addonSeconds * 1000;
				
				timeAllowedMS += increaseTime;
			}
			
			// Clearing these at the end of a turn keeps an unused delay or the turn length from
			// carrying into the next turn.
			delayBufferMS = 0;
			turnDurationMS = 0;
		}

		isActive = active;
	}
	
	public void setAddonSeconds(int num)
	{
		addonSeconds = num;
	}
	
	public void setAddonMode(String mode)
	{
		addonMode = mode;
		// Changing mode discards any pending delay and turn length from the previous mode.
		delayBufferMS = 0;
		turnDurationMS = 0;
	}
}
