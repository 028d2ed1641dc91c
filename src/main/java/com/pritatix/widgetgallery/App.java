/*
 * Android entry activity: it makes the window fullscreen with a 32-bit RGBA format and installs a
 * Platform as the whole content view. Each onStart builds a fresh Start wired to that platform and
 * runs it. Back presses go to the platform and are consumed, and other keys get the default
 * handling. The exit flag, set before finish, keeps onPause from forwarding to the platform while
 * shutting down.
 */
package com.pritatix.widgetgallery;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class App extends Activity
{
    public Start start;

    public Platform platform;

    public boolean exit = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //fullscreen
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFormat(PixelFormat.RGBA_8888);

        // Window features must be requested before setContentView, so the fullscreen setup comes
        // first.
        platform = new Platform(this);
        platform.setApp(this);
        setContentView(platform);
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event)
    {
        boolean back = false;

        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            platform.backKeyPressed();
            back = true;
        }
        else
        {
            back = super.onKeyDown(keyCode, event);
        }
        return back;
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // onStart runs again each time the activity comes back from being stopped, so a new Start
        // is created and run each time.
        start = new Start();
        start.platform = platform;//give Start access to the platform
        start.run();
    }

    public void exit()
    {
        exit = true;
        this.finish();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        platform.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        if(exit == false)
        {
            platform.onPause();
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }
}
