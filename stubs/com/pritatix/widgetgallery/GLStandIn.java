// Stand-in for the device's OpenGL ES: a Robolectric shadow of android.opengl.GLSurfaceView that
// keeps the renderer and the queued events and draws a frame when frame() is called, through a
// GL10 that draws nothing and only hands out texture names. No GL thread is started.
package com.pritatix.widgetgallery;

import android.opengl.GLSurfaceView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class GLStandIn extends ShadowGLSurfaceView
{
    @RealObject
    public GLSurfaceView view;

    public GLSurfaceView.Renderer renderer;
    public ArrayList<Runnable> events = new ArrayList<Runnable>();
    public boolean surface = false;
    public int lastTextureName = 0;

    public GL10 gl = (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) ->
        {
            if(method.getName().equals("glGenTextures"))
            {
                for(int i=0; i<(Integer)args[0]; i++)
                {
                    ((int[])args[1])[(Integer)args[2]+i]=++lastTextureName;
                }
            }
            return null;
        });

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer newRenderer)
    {
        renderer=newRenderer;
    }

    @Implementation
    protected void queueEvent(Runnable event)
    {
        events.add(event);
    }

    @Implementation
    protected void onPause()
    {
        surface=false;
    }

    /**
     * Draws one frame of the view: the surface is created at the view's size when there is none,
     * then the queued events run, then the renderer draws.
     */
    public static void frame(GLSurfaceView view)
    {
        GLStandIn standIn=Shadow.extract(view);
        if(!standIn.surface)
        {
            standIn.surface=true;
            standIn.renderer.onSurfaceCreated(standIn.gl, null);
            standIn.renderer.onSurfaceChanged(standIn.gl, view.getWidth(), view.getHeight());
        }
        ArrayList<Runnable> queued=new ArrayList<Runnable>(standIn.events);
        standIn.events.clear();
        for(Runnable event : queued)
        {
            event.run();
        }
        standIn.renderer.onDrawFrame(standIn.gl);
    }
}
