// Stand-in for the device: launches App under Robolectric, draws its frames through GLStandIn and
// performs the actions in the system property "actions", separated by ';':
//   tap X Y | tap "Label" | drag X1 Y1 X2 Y2 | back | frames N | away
// After each it prints the page on top, the Text and Button widgets on screen, and each Scene's
// camera, grid and models. Run it with: mvn -q test -Dtest=Device -Dactions='tap "Grid"; back'
package com.pritatix.widgetgallery;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Drives App as a scripted user: each action becomes touches, a back key or a lifecycle round
 * trip, and frames are then drawn through GLStandIn so the app can react before print reads its
 * widget tree. Every action but frames is followed by three frames, while frames N draws exactly
 * N.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GLStandIn.class)
public class Device
{
    public ActivityController<App> controller;
    public App app;

    public void launch()
    {
        controller=Robolectric.buildActivity(App.class).setup();
        app=controller.get();
        frames(3);
    }

    public void frames(int count)
    {
        for(int i=0; i<count; i++)
        {
            GLStandIn.frame(app.platform);
        }
    }

    public void touch(int action, float x, float y)
    {
        // Down time and event time are both 0 here, unlike events from a real touchscreen, which
        // carry the system uptime.
        MotionEvent event=MotionEvent.obtain(0, 0, action, x, y, 0);
        app.platform.dispatchTouchEvent(event);
        event.recycle();
        frames(1);
    }

    public void tap(float x, float y)
    {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(String label)
    {
        Widget widget=find(label);
        if(widget==null)
        {
            throw new AssertionError("no \""+label+"\" on screen");
        }
        tap(widget.x+widget.width/2, widget.y+widget.height/2);
    }

    public void drag(float x1, float y1, float x2, float y2)
    {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        for(int i=1; i<=10; i++)
        {
            touch(MotionEvent.ACTION_MOVE, x1+(x2-x1)*i/10, y1+(y2-y1)*i/10);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
    }

    public void back()
    {
        // Only the key-down reaches the app, by a direct call, whereas a real device also delivers
        // a key-up.
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(1);
    }

    public void away()
    {
        controller.pause().stop().restart().resume();
    }

    /**
     * The page on top of the stack, or null once every page is closed.
     */
    public Widget page()
    {
        Array stack=app.start.pages.pages;
        return stack.length()==0 ? null : (Widget)stack.get(stack.length()-1);
    }

    /**
     * The visible widgets whose centre is on the screen, in draw order.
     */
    public ArrayList<Widget> onScreen()
    {
        ArrayList<Widget> widgets=new ArrayList<Widget>();
        Platform p=app.platform;
        for(Widget w : p.widget.getOrderedAllVisibleChildrenCache())
        {
            float centerX=w.x+w.width/2, centerY=w.y+w.height/2;
            if(centerX>=0 && centerX<p.screenWidth && centerY>=0 && centerY<p.screenHeight)
            {
                widgets.add(w);
            }
        }
        return widgets;
    }

    public Text find(String label)
    {
        for(Widget w : onScreen())
        {
            if(w instanceof Text && ((Text)w).text.equals(label))
            {
                return (Text)w;
            }
        }
        return null;
    }

    public void print(String action)
    {
        System.out.println("== "+action);
        if(page()!=null)
        {
            System.out.println("page: "+page().getClass().getSimpleName());
        }
        for(Widget w : onScreen())
        {
            if(w instanceof Text)
            {
                System.out.println(w.getClass().getSimpleName()+" \""+((Text)w).text+"\" "+Math.roundIt(w.x)+" "+Math.roundIt(w.y)+" "+Math.roundIt(w.width)+" "+Math.roundIt(w.height));
            }
            if(w instanceof Scene)
            {
                Scene scene=(Scene)w;
                System.out.println("camera "+xyz(scene.camera));
                if(scene.showGrid)
                {
                    System.out.println("grid");
                }
                Array models=scene.models.getValues();
                for(int i=0; i<models.length(); i++)
                {
                    Array drawn=((Model)models.get(i)).allVisibleChildrenAsArray;
                    for(int j=0; j<drawn.length(); j++)
                    {
                        System.out.println(drawn.get(j).getClass().getSimpleName()+" "+xyz((Model)drawn.get(j)));
                    }
                }
            }
        }
        if(app.isFinishing())
        {
            System.out.println("finished");
        }
    }

    public String xyz(ObjectInSpace o)
    {
        return String.format(Locale.ROOT, "%.1f %.1f %.1f", o.position.x, o.position.y, o.position.z);
    }

    @Test
    public void run()
    {
        launch();
        print("launch");
        for(String action : System.getProperty("actions", "").split(";"))
        {
            action=action.trim();
            String[] words=action.split(" ");
            if(action.startsWith("tap \""))
            {
                tap(action.substring(5, action.length()-1));
            }
            else if(words[0].equals("tap"))
            {
                tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            }
            else if(words[0].equals("drag"))
            {
                drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]), Float.parseFloat(words[4]));
            }
            else if(words[0].equals("back"))
            {
                back();
            }
            else if(words[0].equals("away"))
            {
                away();
            }
            else if(action.isEmpty())
            {
                continue;
            }
            else if(!words[0].equals("frames"))
            {
                throw new IllegalArgumentException("unknown action: "+action);
            }
            frames(words[0].equals("frames") ? Integer.parseInt(words[1]) : 3);
            print(action);
        }
    }
}
