/*
 * Renders a widget tree with OpenGL ES 1.x on an Android surface; the view is its own renderer.
 * The constructors build shared unit-square vertex buffers and pixels-per-millimetre values.
 * onSurfaceChanged stores the GL handle and screen size, then setupScreen sets a 2D orthographic
 * projection and sizes the root widget to the screen. Each frame, onDrawFrame asks the root widget
 * to draw itself, and widgets call the draw methods here; these flip top-left screen coordinates
 * into GL's bottom-left space, apply scissor clipping from clipping ancestors and take textures
 * from per-filename and per-text-ID caches. Touch and back-key input are queued onto the GL thread
 * and passed to PlatformCommon, and onPause deletes cached textures so they are rebuilt on next
 * use.
 */
package com.pritatix.widgetgallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Both constructors register this object as the renderer, so the GL callbacks run on the
 * GLSurfaceView render thread; the gl field is only set by onSurfaceChanged, so no draw or cache
 * method can run before the surface has been sized.
 */
public class Platform extends GLSurfaceView implements GLSurfaceView.Renderer
{
	public Context context;
	public App app;
	public SharedPreferences options;

	/**
	 * Unit square centred on the origin, -0.5 to 0.5 on x and y; callers translate to a
	 * rectangle's centre and scale by its width and height, so one buffer serves every filled
	 * rectangle, image and text quad.
	 */
	public FloatBuffer standardVertices;
	/**
	 * Same unit square as four separate edges (8 vertices) for GL_LINES.
	 */
	public FloatBuffer standardOutlineVertices;

	/**
	 * Root of the widget tree; onDrawFrame, setupScreen and backKeyPressed do nothing with it
	 * while it is null.
	 */
	public Widget widget;
	/**
	 * Screen rectangle in pixels, set in onSurfaceChanged; screenHeight is what the draw methods
	 * use to flip y.
	 */
	public float screenX=0, screenY=0, screenWidth=0, screenHeight=0;
	public float pixelsPerMMX=0, pixelsPerMMY=0;

	public GL10 gl;

	/**
	 * Counter behind createNewTextID; starting at 0 makes the first ID 1.
	 */
	public int nextNewTextID=0;
	/**
	 * Selects which textCache and textDimensionsCache entry getTextFromCache and
	 * getTextDimensionsFromCache use; set through setTextID.
	 */
	public int currentTextID=0;
	/**
	 * Holds a single buffer under one fixed key, shared by every textured quad.
	 */
	public HashMap<String, FloatBuffer> textureCoordinatesCache = new HashMap<String, FloatBuffer>();
	/**
	 * Asset filename to GL texture name; emptied and its textures deleted in onPause.
	 */
	public HashMap<String, Integer> imageCache = new HashMap<String, Integer>();
	/**
	 * Font asset path to Typeface; onPause leaves it intact because Typefaces are not GL objects.
	 */
	public HashMap<String, Typeface> fontCache = new HashMap<String, Typeface>();
	/**
	 * Text ID as a decimal string to GL texture name.
	 */
	public HashMap<String, Integer> textCache = new HashMap<String, Integer>();
	/**
	 * Same key as textCache, holding imageWidth, imageHeight, textWidth and textHeight in that
	 * order.
	 */
	public HashMap<String, float[]> textDimensionsCache = new HashMap<String, float[]>();

	public float mouseX=0, mouseY=0;
	public float mouseDownX=0, mouseDownY=0;
	public boolean touchActive=false;
	public boolean dragActive=false;
	public Widget touchActiveWidget=null;
	public Widget dragActiveWidget=null;

	/**
	 * onDrawFrame passes this object to PlatformCommon.updateFPS at the start of every frame.
	 */
	public float fps=30;
	public long frameCounter=0;
	public long frameCounterStartTime=0;
	public long frameCounterLastFrameTime=0;

	/**
	 * Line buffers for drawAxisGrid, built on its first call and kept afterwards.
	 */
	public FloatBuffer axisGridGL=null, xAxisGL=null, yAxisGL=null, zAxisGL=null;

	/**
	 * Requests an 8-bit RGBA colour buffer with no depth or stencil bits and a matching RGBA_8888
	 * surface, so alpha blending and transparent textures keep their alpha; GLSurfaceView requires
	 * setEGLConfigChooser before setRenderer.
	 */
	public Platform(Context context)
	{
		super(context);
		setEGLConfigChooser(8, 8, 8, 8, 0, 0);
		getHolder().setFormat(PixelFormat.RGBA_8888);
		setRenderer(this);
		this.context=context;
		createStandardVertices();
		createStandardOutlineVertices();
		calculatePixelsPerMM();
	}

	/**
	 * Layout-inflation variant with the same setup as the single-argument constructor.
	 */
	public Platform(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setEGLConfigChooser(8, 8, 8, 8, 0, 0);
		getHolder().setFormat(PixelFormat.RGBA_8888);
		setRenderer(this);
		this.context=context;
		createStandardVertices();
		createStandardOutlineVertices();
		calculatePixelsPerMM();
	}

	/**
	 * Must run before saveOption or loadOption, because options stays null until then; exit also
	 * uses app.
	 */
	public void setApp(App app)
	{
		this.app=app;
		this.options=PreferenceManager.getDefaultSharedPreferences(this.app.getBaseContext());
	}

	/**
	 * Vertex order bottom-left, top-left, bottom-right, top-right forms two triangles as a
	 * GL_TRIANGLE_STRIP. The buffer is direct and native-ordered because GL reads it outside the
	 * Java heap, and position is reset to 0 so GL starts at the first float.
	 */
	public void createStandardVertices()
	{
		float x1=-0.5f, y1=-0.5f;
		float x2=0.5f, y2=0.5f;

		float[] verts=
		{
			x1, y1, 0.0f,
			x1, y2, 0.0f,
			x2, y1, 0.0f,
			x2, y2, 0.0f
		};

		ByteBuffer vbb=ByteBuffer.allocateDirect(verts.length*4);
		vbb.order(ByteOrder.nativeOrder());
		standardVertices=vbb.asFloatBuffer();
		standardVertices.put(verts);
		standardVertices.position(0);
	}

	/**
	 * Corners repeat because each edge is its own endpoint pair: left, top, right, bottom.
	 */
	public void createStandardOutlineVertices()
	{
		float x1=-0.5f, y1=-0.5f;
		float x2=0.5f, y2=0.5f;

		float[] verts=
		{
			x1, y1, 0.0f,
			x1, y2, 0.0f,
			x1, y2, 0.0f,
			x2, y2, 0.0f,
			x2, y2, 0.0f,
			x2, y1, 0.0f,
			x2, y1, 0.0f,
			x1, y1, 0.0f
		};

		ByteBuffer vbb=ByteBuffer.allocateDirect(verts.length*4);
		vbb.order(ByteOrder.nativeOrder());
		standardOutlineVertices=vbb.asFloatBuffer();
		standardOutlineVertices.put(verts);
		standardOutlineVertices.position(0);
	}

	/**
	 * xdpi and ydpi are dots per inch; dividing by 25.4 mm per inch gives pixels per millimetre,
	 * e.g. 254 dpi becomes 10 px/mm.
	 */
	public void calculatePixelsPerMM()
	{
		pixelsPerMMX=context.getResources().getDisplayMetrics().xdpi/25.4f;
		pixelsPerMMY=context.getResources().getDisplayMetrics().ydpi/25.4f;
	}

	/**
	 * GLSurfaceView always calls onSurfaceChanged after this, and all GL setup happens there.
	 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
	}

	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// A zero height would give a zero-width orthographic range and divide by zero in the
		// aspect ratio of switchTo3DMode.
		if(height==0)height=1;

		this.gl=gl;
		screenX=0;
		screenY=0;
		screenWidth=width;
		screenHeight=height;
		setupScreen();
	}

	/**
	 * Texture names live in the EGL context, which GLSurfaceView may discard while paused, so
	 * image and text textures are deleted and both caches emptied; the next draw recreates them
	 * through getImageFromCache and getTextFromCache.
	 */
	public void onPause()
	{
		super.onPause();
		// The keys are copied into an array so the loop reads a snapshot of the key set.
		Object[] imageCacheArray=imageCache.keySet().toArray();
		for(int i=0; i<imageCacheArray.length; i++)
		{
			int textureID=imageCache.get(imageCacheArray[i]);
			int[] textures=new int[1];
			textures[0]=textureID;
			gl.glDeleteTextures(1, textures, 0);
		}
		imageCache.clear();

		Object[] textCacheArray=textCache.keySet().toArray();
		for(int i=0; i<textCacheArray.length; i++)
		{
			int textureID=textCache.get(textCacheArray[i]);
			int[] textures=new int[1];
			textures[0]=textureID;
			gl.glDeleteTextures(1, textures, 0);
		}
		textCache.clear();
	}

	public void onResume()
	{
		super.onResume();
	}

	public void exit()
	{
		// Shutdown is handed to the App given to setApp.
		app.exit();
	}

	/**
	 * Runs on every surface size change: restores the 2D projection, sets a black clear colour and
	 * alpha blending (source alpha over one minus source alpha), then stretches the root widget
	 * over the whole screen.
	 */
	public void setupScreen()
	{
		switchTo2DMode();

		gl.glClearColor(0, 0, 0, 1);
		gl.glEnable(GL10.GL_COLOR_MATERIAL);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		if(widget!=null)
		{
			widget.setDimensions(screenX, screenY, screenWidth, screenHeight);
		}
	}

	/**
	 * The projection maps x from 0 to width-1 and y from 0 to height-1 with y pointing up, which
	 * is why draw methods use screenHeight - y. Depth, lighting and colour-material are switched
	 * off so flat quads draw in submission order.
	 */
	public void switchTo2DMode()
	{
		gl.glViewport(0, 0, (int)screenWidth, (int)screenHeight);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0.0f, screenWidth-1.0f, 0.0f, screenHeight-1.0f, -1.0f, 1.0f);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_LIGHTING);
		gl.glDisable(GL10.GL_LIGHT0);
		gl.glDisable(GL10.GL_COLOR_MATERIAL);
	}

	/**
	 * 60-degree vertical field of view, aspect from screen size (e.g. 1080/1920 = 0.5625), near
	 * plane 1 and far plane 5000; the depth buffer is cleared so earlier depth values cannot hide
	 * new 3D geometry. The modelview matrix is selected but not reset.
	 */
	public void switchTo3DMode()
	{
		gl.glViewport(0, 0, (int)screenWidth, (int)screenHeight);
		
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 60.0f, screenWidth/screenHeight, 1, 5000.0f);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_LIGHTING);
		gl.glEnable(GL10.GL_LIGHT0);
		gl.glEnable(GL10.GL_COLOR_MATERIAL);
		gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);
	}

	/**
	 * Limits drawing to the widget's rectangle; the viewport's lower edge is the widget's bottom
	 * row flipped into GL space, e.g. y=100, height=200 on an 800-pixel screen gives
	 * 800-(100+200-1)=501. The perspective aspect then follows the widget, not the screen.
	 */
	public void drawWithinWidgetDimensions(Widget widget)
	{
		gl.glViewport((int)(widget.x), (int)(-(widget.y+widget.height-1.0f)+screenHeight), (int)(widget.width), (int)(widget.height));
		
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 60.0f, widget.width/widget.height, 1, 5000.0f);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
	}
	
	/**
	 * Draws red x, blue y and green z axes and a faint grey grid on the y=0 plane inside the
	 * widget's viewport, using whatever modelview matrix is current, so camera placement has to
	 * come first.
	 */
	public void drawAxisGrid(Widget widget)
	{
		drawWithinWidgetDimensions(widget);
		
		// World spans -900 to 900 on x and z, with a grid line every 3 units.
		int worldSize=1800;
		float axisLineAlpha=0.5f;
		float axisGridLineAlpha=0.15f;
		int axisGridGap=3;
		
		if(axisGridGL==null)
		{
			// 1800/3+1 = 601 steps, each holding two lines (one along x, one along z) of two
			// 3-float endpoints, so 12 floats per step.
			float[] axisGrid=new float[(worldSize/axisGridGap+1)*4*3];
			for(int i=-worldSize/2; i<=worldSize/2; i+=axisGridGap)
			{
				// Shifts i from -900..900 into 0..1800 and divides by the gap to get the step
				// index, e.g. i=-897 gives 3/3 = 1; the last step, i=900, gives 600.
				int index=i+worldSize/2;
				if(index!=0) index/=axisGridGap;
				//x axis grid
				axisGrid[index*12+0]=-worldSize/2;
				axisGrid[index*12+1]=0;
				axisGrid[index*12+2]=i;
				axisGrid[index*12+3]=worldSize/2;
				axisGrid[index*12+4]=0;
				axisGrid[index*12+5]=i;
				//z axis grid
				axisGrid[index*12+6]=i;
				axisGrid[index*12+7]=0;
				axisGrid[index*12+8]=-worldSize/2;
				axisGrid[index*12+9]=i;
				axisGrid[index*12+10]=0;
				axisGrid[index*12+11]=worldSize/2;
			}

			float[] xAxis=
			{
				-worldSize/2,0,0,
				worldSize/2,0,0
			};

			// The y axis is half as long as the others, spanning -450 to 450.
			float[] yAxis=
			{
				0,-worldSize/4,0,
				0,worldSize/4,0
			};

			float[] zAxis=
			{
				0,0,-worldSize/2,
				0,0,worldSize/2
			};

			ByteBuffer vbb=ByteBuffer.allocateDirect(axisGrid.length*4);
			vbb.order(ByteOrder.nativeOrder());
			axisGridGL=vbb.asFloatBuffer();
			axisGridGL.put(axisGrid);
			axisGridGL.position(0);

			vbb=ByteBuffer.allocateDirect(xAxis.length*4);
			vbb.order(ByteOrder.nativeOrder());
			xAxisGL=vbb.asFloatBuffer();
			xAxisGL.put(xAxis);
			xAxisGL.position(0);

			vbb=ByteBuffer.allocateDirect(yAxis.length*4);
			vbb.order(ByteOrder.nativeOrder());
			yAxisGL=vbb.asFloatBuffer();
			yAxisGL.put(yAxis);
			yAxisGL.position(0);

			vbb=ByteBuffer.allocateDirect(zAxis.length*4);
			vbb.order(ByteOrder.nativeOrder());
			zAxisGL=vbb.asFloatBuffer();
			zAxisGL.put(zAxis);
			zAxisGL.position(0);
		}
		
		// These line buffers carry no normals, so the normal array is off and one upward
		// glNormal3f is used for lighting; the normal array is re-enabled at the end.
		gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
	    gl.glColor4f(1,0,0,axisLineAlpha);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glNormal3f(0,1,0);
	    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, xAxisGL);
	    // remaining()/3 converts floats to vertices: 6 floats give 2 vertices, one line.
	    gl.glDrawArrays(GL10.GL_LINES,0,xAxisGL.remaining()/3);
	    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

	    gl.glColor4f(0,0,1,axisLineAlpha);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glNormal3f(0,1,0);
	    gl.glVertexPointer(3,GL10.GL_FLOAT, 0, yAxisGL);
	    gl.glDrawArrays(GL10.GL_LINES,0,yAxisGL.remaining()/3);
	    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

	    gl.glColor4f(0,1,0,axisLineAlpha);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glNormal3f(0,1,0);
	    gl.glVertexPointer(3,GL10.GL_FLOAT,0,zAxisGL);
	    gl.glDrawArrays(GL10.GL_LINES,0,zAxisGL.remaining()/3);
	    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);

	    gl.glColor4f(0.1f,0.1f,0.1f,axisGridLineAlpha);
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glNormal3f(0,1,0);
	    gl.glVertexPointer(3,GL10.GL_FLOAT,0,axisGridGL);
	    gl.glDrawArrays(GL10.GL_LINES,0,axisGridGL.remaining()/3);
	    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		
	    // Resets the colour to opaque white so later drawing is not tinted by the grid colour.
	    gl.glColor4f(1, 1, 1, 1);
	    gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
	}

	/**
	 * Applies the inverse camera transform to the current matrix: roll, then negated pitch, then
	 * yaw, then translation by the negated position, so the world moves opposite to the camera.
	 */
	public void placeCamera(Camera camera)
	{
		gl.glRotatef(camera.rotation.roll, 0.0f, 0.0f, 1.0f);
		gl.glRotatef(-camera.rotation.pitch, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(camera.rotation.yaw, 0.0f, 1.0f, 0.0f);
		gl.glTranslatef(-camera.position.x, -camera.position.y, -camera.position.z);
	}

	/**
	 * Two lights with grey ambient terms; w=0 in the position arrays makes them directional, from
	 * above on the -x and +x sides toward +z. GL transforms light positions by the current
	 * modelview matrix, so their direction depends on what has been applied before this call.
	 */
	public void placeLights()
	{
	    gl.glEnable(GL10.GL_LIGHTING);
	    gl.glEnable(GL10.GL_LIGHT0);
	    gl.glEnable(GL10.GL_LIGHT1);
	    
	    //ambient color
	    float l0a[] = {0.3f, 0.3f, 0.3f, 1.0f};
	    float l1a[] = {0.2f, 0.2f, 0.2f, 1.0f};
	    gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, l0a, 0);
	    gl.glLightfv(GL10.GL_LIGHT1, GL10.GL_AMBIENT, l1a, 0);
	    
	    //position of lights
	    float l0pos[] = {-175.0f,175.0f,175.0f,0.0f};
	    float l1pos[] = {175.0f,175.0f,175.0f,0.0f};
	    gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, l0pos, 0);
	    gl.glLightfv(GL10.GL_LIGHT1, GL10.GL_POSITION, l1pos, 0);
	}
	
	/**
	 * Pushes the matrix so the model's translation and rotations stay local; colour-material is
	 * disabled so the glMaterial values, not the current colour, set ambient and diffuse.
	 */
	public void drawModel(Widget widget, Model model)
	{
		drawWithinWidgetDimensions(widget);
		
		gl.glPushMatrix();
			gl.glDisable(GL10.GL_COLOR_MATERIAL);
		    gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT_AND_DIFFUSE, model.material.colorGL, 0);
	        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SPECULAR, model.material.specularGL, 0);
	        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, model.material.shininessGL, 0);
	        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, model.material.emissionGL, 0);
	        gl.glTranslatef(model.position.x, model.position.y, model.position.z);
	        gl.glRotatef(-model.rotation.yaw, 0, 1, 0);
	        gl.glRotatef(model.rotation.pitch, 1, 0, 0);
	        gl.glRotatef(-model.rotation.roll, 0, 0, 1);
	        // Parent-relative turns follow the model's own orientation: right and left turn with
	        // opposite signs about y, up and down about x, roll left and right about z; zero
	        // amounts are skipped.
	        if(model.transformationRelativeToParent.rotateRight!=0) gl.glRotatef(-model.transformationRelativeToParent.rotateRight, 0, 1, 0);
	        if(model.transformationRelativeToParent.rotateLeft!=0) gl.glRotatef(model.transformationRelativeToParent.rotateLeft, 0, 1, 0);
	        if(model.transformationRelativeToParent.rotateUp!=0) gl.glRotatef(model.transformationRelativeToParent.rotateUp, 1, 0, 0);
	        if(model.transformationRelativeToParent.rotateDown!=0) gl.glRotatef(-model.transformationRelativeToParent.rotateDown, 1, 0, 0);
	        if(model.transformationRelativeToParent.rollLeft!=0) gl.glRotatef(-model.transformationRelativeToParent.rollLeft, 0, 0, 1);
	        if(model.transformationRelativeToParent.rollRight!=0) gl.glRotatef(model.transformationRelativeToParent.rollRight, 0, 0, 1);
			
			// The texture is looked up or loaded by asset filename and modulated with the lit
			// colour, using the model's own texture coordinates.
			if(model.material.hasTexture)
			{
				int textureID=getImageFromCache(model.material.texture);
				gl.glEnable(GL10.GL_TEXTURE_2D);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureID);
	            gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
	            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
	            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, model.texCoordsOpenGL);
			}
	        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	        gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
	        gl.glNormalPointer(GL10.GL_FLOAT, 0, model.normsOpenGL);
		    gl.glVertexPointer(3, GL10.GL_FLOAT, 0, model.vertsOpenGL);
		    // Vertex count is floats divided by 3; the model is an unindexed triangle list.
		    gl.glDrawArrays(GL10.GL_TRIANGLES, 0, model.vertsOpenGL.remaining()/3);
		    gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
		    gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		    // Texture coordinates and 2D texturing are turned off even when no texture was used,
		    // so the next draw starts without them.
		    gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		    gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}

	/**
	 * Uses raw screen coordinates and defers handling with queueEvent, so PlatformCommon runs on
	 * the GL thread alongside drawing and the caches. Press passes false and release passes true
	 * to mousePress. Returning true consumes every touch.
	 */
	public boolean onTouchEvent(final MotionEvent event)
	{
		final float x=event.getRawX();
		final float y=event.getRawY();

		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			final Platform platform=this;
			queueEvent(new Runnable()
			{
				public void run()
				{
					PlatformCommon.mousePress(platform, false, (int)(x), (int)(y));
				}
			});
		}
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			final Platform platform=this;
			queueEvent(new Runnable()
			{
				public void run()
				{
					PlatformCommon.mousePress(platform, true, (int)(x), (int)(y));
				}
			});
		}
		else if(event.getAction()==MotionEvent.ACTION_MOVE)
		{
			final Platform platform=this;
			queueEvent(new Runnable()
			{
				public void run()
				{
					PlatformCommon.mouseMovement(platform, x, y);
				}
			});
		}

		return true;
	}

	/**
	 * Runs on the GL thread; ignored if no root widget exists when the queued task runs.
	 */
	public void backKeyPressed()
	{
		final Platform platform=this;
		queueEvent(new Runnable()
		{
			public void run()
			{
				if(widget!=null)
				{
					PlatformCommon.backKeyClick(platform);
				}
			}
		});
	}

	/**
	 * Pre-increment yields 1, 2, 3 and so on; IDs are never handed out twice.
	 */
	public int createNewTextID()
	{
		nextNewTextID++;
		return nextNewTextID;
	}

	/**
	 * Selects the cache key for the following drawText calls. When drawingHasChanged is true, the
	 * old texture is deleted and both cache entries removed, so getTextFromCache renders the text
	 * again; with false the cached texture is kept.
	 */
	public void setTextID(int drawingID, boolean drawingHasChanged)
	{
		currentTextID=drawingID;

		if(drawingHasChanged)
		{
			if(textCache.containsKey(""+drawingID))
			{
				int textureID=textCache.get(""+drawingID);
				int[] textures=new int[1];
				textures[0]=textureID;
				gl.glDeleteTextures(1, textures, 0);
			}
			textCache.remove(""+drawingID);
			textDimensionsCache.remove(""+drawingID);
		}
	}

	/**
	 * Per frame: update the frame rate, clear only the colour buffer, reset the current matrix,
	 * then draw the tree from its root.
	 */
	public void onDrawFrame(GL10 gl)
	{
		PlatformCommon.updateFPS(this);

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glLoadIdentity();

		if(widget!=null)
		{
			widget.draw(this);
		}
	}

	/**
	 * Skips rectangles PlatformCommon.isVisible rejects. Translates to the rectangle's centre in
	 * flipped GL space, e.g. x=10, y=20, w=100, h=40 on an 800-pixel screen gives (60, 760), then
	 * scales the unit square to size, so the rotations turn it about its centre. Colour channels
	 * 0..255 map to 0..1.
	 */
	public void drawRectangleFilled(Widget widget, float x, float y, float width, float height, int r, int g, int b, int a)
	{
		if(PlatformCommon.isVisible(this, x, y, width, height))
		{
			setWidgetClip(widget);
			gl.glPushMatrix();
				gl.glTranslatef(x+0.5f*width,-(y+0.5f*height)+screenHeight,0);
				gl.glScalef(width, height, 1);
				if(widget.horizontalRotation!=0) this.gl.glRotatef(widget.horizontalRotation, 1.0f, 0.0f, 0.0f);
				if(widget.verticalRotation!=0) this.gl.glRotatef(widget.verticalRotation, 0.0f, 1.0f, 0.0f);
				if(widget.rollRotation!=0) this.gl.glRotatef(widget.rollRotation, 0.0f, 0.0f, 1.0f);
				gl.glDisable(GL10.GL_TEXTURE_2D);
				gl.glColor4f(r/255.0f,g/255.0f,b/255.0f,a/255.0f);
				gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
				gl.glFrontFace(GL10.GL_CW);
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, standardVertices);
				gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
				gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glPopMatrix();
		}
	}

	public void drawRectangleOutline(Widget widget, float x, float y, float width, float height, int r, int g, int b, int a)
	{
		if(PlatformCommon.isVisible(this, x, y, width, height))
		{
			setWidgetClip(widget);
			gl.glPushMatrix();
				gl.glTranslatef(x+0.5f*width,-(y+0.5f*height)+screenHeight,0);
				gl.glScalef(width, height, 1);
				if(widget.horizontalRotation!=0) this.gl.glRotatef(widget.horizontalRotation, 1.0f, 0.0f, 0.0f);
				if(widget.verticalRotation!=0) this.gl.glRotatef(widget.verticalRotation, 0.0f, 1.0f, 0.0f);
				if(widget.rollRotation!=0) this.gl.glRotatef(widget.rollRotation, 0.0f, 0.0f, 1.0f);
				// 1.6-pixel lines; 8 vertices as GL_LINES draw the four edges.
				gl.glLineWidth(1.6f);
				gl.glDisable(GL10.GL_TEXTURE_2D);
				gl.glColor4f(r/255.0f,g/255.0f,b/255.0f,a/255.0f);
				gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
				gl.glFrontFace(GL10.GL_CW);
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, standardOutlineVertices);
				gl.glDrawArrays(GL10.GL_LINES, 0, 8);
				gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glPopMatrix();
		}
	}

	/**
	 * Reuses or loads the texture for the asset file and stretches it over the rectangle; alpha
	 * 0..255 becomes the quad's alpha.
	 */
	public void drawImage(Widget widget, float x, float y, float width, float height, String imageFilename, int alpha)
	{
		if(PlatformCommon.isVisible(this, x, y, width, height))
		{
			setWidgetClip(widget);
			int imageID=getImageFromCache(imageFilename);
			drawImageTextureID(widget, x, y, width, height, imageID, alpha);
		}
	}

	/**
	 * Texture and dimensions come from the slot chosen by the last setTextID; position, size,
	 * text, font and colour are not part of the key. The padded power-of-two image, not just the
	 * text, is drawn, so glyphs keep their pixel scale and the padding stays transparent.
	 */
	public void drawText(Widget widget, float x, float y, float width, float height, String text, String alignment, String fontName, float fontSizePoints, boolean autoShrink, int r, int g, int b, int a)
	{
		if(PlatformCommon.isVisible(this, x, y, width, height))
		{
			setWidgetClip(widget);
			int textureID=getTextFromCache(x, y, width, height, text, fontName, fontSizePoints, r, g, b);
			float[] textDimensions=getTextDimensionsFromCache();
			float imageWidth=textDimensions[0];
			float imageHeight=textDimensions[1];
			float textWidth=textDimensions[2];
			float textHeight=textDimensions[3];
			// Shrinks all four sizes by the larger overflow ratio so the text fits both ways, e.g.
			// text 300x20 in a 200x40 box gives ratios 1.5 and 0.5, so everything divides by 1.5
			// and the text becomes 200 wide. Text that already fits is never enlarged.
			if(autoShrink==true)
			{
				float widthRatio=textWidth/width, heightRatio=textHeight/height, biggestRatio=widthRatio;
				if(heightRatio>biggestRatio) biggestRatio=heightRatio;
				if(biggestRatio>1.0f)
				{
					imageWidth/=biggestRatio;
					imageHeight/=biggestRatio;
					textWidth/=biggestRatio;
					textHeight/=biggestRatio;
				}
			}

			// Offsets place the measured text size, not the padded image, inside the box; any
			// alignment string not matched below, including "center", falls to the final branch.
			float alignX=0, alignY=0;
			if(alignment.equals("topleft")==true)
			{

				alignX=0;
				alignY=0;
			}
			else if(alignment.equals("topcenter")==true)
			{
				alignX=(width-textWidth)/2.0f;
				alignY=0;
			}
			else if(alignment.equals("topright")==true)
			{
				alignX=width-textWidth;
				alignY=0;
			}
			else if(alignment.equals("centerleft")==true)
			{
				alignX=0;
				alignY=(height-textHeight)/2.0f;
			}
			else if(alignment.equals("centerright")==true)
			{
				alignX=width-textWidth;
				alignY=(height-textHeight)/2.0f;
			}
			else if(alignment.equals("bottomleft")==true)
			{
				alignX=0;
				alignY=height-textHeight;
			}
			else if(alignment.equals("bottomcenter")==true)
			{
				alignX=(width-textWidth)/2.0f;
				alignY=height-textHeight;
			}
			else if(alignment.equals("bottomright")==true)
			{
				alignX=width-textWidth;
				alignY=height-textHeight;
			}
			else //"center"
			{
				alignX=(width-textWidth)/2.0f;
				alignY=(height-textHeight)/2.0f;
			}

			float xNew=x+alignX;
			float yNew=y+alignY;

			gl.glPushMatrix();
				// Centre of the padded image, flipped into GL y; because the image's top-left sits
				// at (xNew, yNew) and the text is drawn at the bitmap's top-left, the text lands
				// at the aligned position.
				gl.glTranslatef(xNew+0.5f*imageWidth,-(yNew+0.5f*imageHeight)+screenHeight,0);
				// With rotations, the offset between image centre and text centre is rotated by an
				// ObjectInSpace built from the widget's rotations and applied before the GL
				// rotations, with the unrotated offset applied after them.
				if(widget.horizontalRotation!=0 || widget.verticalRotation!=0 || widget.rollRotation!=0)
				{
					// Half the padding, right and down: text 100x20 in a 128x32 image gives 14 and
					// -6.
					float differenceX=(imageWidth-textWidth)/2.0f;
					float differenceY=-(imageHeight-textHeight)/2.0f;
					float differenceZ=0;
					
					ObjectInSpace differenceInSpace=new ObjectInSpace();
					differenceInSpace.rotateRight(widget.horizontalRotation);
					differenceInSpace.rotateUp(widget.verticalRotation);
					differenceInSpace.rollRight(widget.rollRotation);
					differenceInSpace.updateDirection();
					float[] differencePosition=
					{
						differenceX,
						differenceY,
						differenceZ
					};
					differenceInSpace.rotateVectors(differencePosition);
					float rotatedDifferenceX=differencePosition[0];
					float rotatedDifferenceY=differencePosition[1];
					float rotatedDifferenceZ=-differencePosition[2]; //keep positive z here!
					
					gl.glTranslatef(rotatedDifferenceX,rotatedDifferenceY,rotatedDifferenceZ);
					if(widget.horizontalRotation!=0) this.gl.glRotatef(-widget.horizontalRotation, 0.0f, 1.0f, 0.0f);
					if(widget.verticalRotation!=0) this.gl.glRotatef(widget.verticalRotation, 1.0f, 0.0f, 0.0f);
					if(widget.rollRotation!=0) this.gl.glRotatef(-widget.rollRotation, 0.0f, 0.0f, 1.0f);

					gl.glTranslatef(differenceX,differenceY,differenceZ);
				}
				// Scales the unit square to the full padded image so texture coordinates 0..1
				// cover the whole bitmap.
				gl.glScalef(imageWidth, imageHeight, 1);
				// White leaves the texture's own colours unchanged; only alpha is modulated.
				gl.glColor4f(1.0f,1.0f,1.0f,a/255.0f);
				gl.glEnable(GL10.GL_TEXTURE_2D);
				gl.glBindTexture(GL10.GL_TEXTURE_2D, textureID);
				gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
				gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
				gl.glFrontFace(GL10.GL_CW);
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, standardVertices);
				gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, getTextureCoordinatesFromCache());
				gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
				gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
				gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
				gl.glDisable(GL10.GL_TEXTURE_2D);
			gl.glPopMatrix();
		}
	}

	/**
	 * Draws an existing texture name stretched over the rectangle with the shared quad and texture
	 * coordinates; it does no visibility or clip check itself, which drawImage does before calling
	 * it.
	 */
	public void drawImageTextureID(Widget widget, float x, float y, float width, float height, int textureID, int alpha)
	{	
		gl.glPushMatrix();
			gl.glTranslatef(x+0.5f*width,-(y+0.5f*height)+screenHeight,0);
			gl.glScalef(width, height, 1);
			if(widget.horizontalRotation!=0) this.gl.glRotatef(widget.horizontalRotation, 1.0f, 0.0f, 0.0f);
			if(widget.verticalRotation!=0) this.gl.glRotatef(widget.verticalRotation, 0.0f, 1.0f, 0.0f);
			if(widget.rollRotation!=0) this.gl.glRotatef(widget.rollRotation, 0.0f, 0.0f, 1.0f);
			gl.glColor4f(1.0f,1.0f,1.0f,alpha/255.0f);
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureID);
			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glFrontFace(GL10.GL_CW);
			gl.glVertexPointer(3, GL10.GL_FLOAT, 0, standardVertices);
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, getTextureCoordinatesFromCache());
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glPopMatrix();
	}

	/**
	 * Scissoring is on only when at least one ancestor has clip set. The widget's inclusive bounds
	 * are then intersected with each clipping ancestor's, e.g. widget 0..199 inside a parent at
	 * 50..149 gives 50..149 and width 100.
	 */
	public void setWidgetClip(Widget widget)
	{
		boolean clipCurrentWidget=false;
		Widget[] parentsAboveCurrentWidget=widget.getParentsAboveThisWidgetCache();
		for(int i=0; i<parentsAboveCurrentWidget.length; i++)
		{
			if(parentsAboveCurrentWidget[i].clip==true) clipCurrentWidget=true;
		}
		if(clipCurrentWidget==false)
		{
			gl.glDisable(GL10.GL_SCISSOR_TEST);
		}
		else
		{
			gl.glEnable(GL10.GL_SCISSOR_TEST);
			float newX1=widget.x;
			float newY1=widget.y;
			float newX2=widget.x+widget.width-1;
			float newY2=widget.y+widget.height-1;
			for(int i=0; i<parentsAboveCurrentWidget.length; i++)
			{
				Widget parentWidget=parentsAboveCurrentWidget[i];
				if(parentWidget.clip)
				{
					float x1=parentWidget.x;
					float y1=parentWidget.y;
					float x2=parentWidget.x+parentWidget.width-1;
					float y2=parentWidget.y+parentWidget.height-1;

					if(x1>newX1) newX1=x1;
					if(x2<newX2) newX2=x2;
					if(y1>newY1) newY1=y1;
					if(y2<newY2) newY2=y2;
				}
			}
			float x=newX1;
			float y=newY1;
			float width=(newX2-newX1)+1;
			float height=(newY2-newY1)+1;
			// Rounds to the nearest pixel and flips y: the scissor's lower edge is screenHeight
			// minus the bottom row, e.g. y=50, height=100 on an 800-pixel screen gives
			// 800-149=651.
			this.gl.glScissor((int)java.lang.Math.floor(x+0.5), (int)java.lang.Math.floor(screenHeight-(y+height-1)+0.5), (int)java.lang.Math.floor(width+0.5), (int)java.lang.Math.floor(height+0.5));
		}
	}

	/**
	 * Builds a new direct buffer for an axis-aligned quad in flipped GL pixel space, with
	 * inclusive corners x to x+width-1 and y mapped to screenHeight-1-y, in the same strip order
	 * as standardVertices; a fresh buffer is allocated per call.
	 */
	public FloatBuffer getVertices(float x, float y, float width, float height)
	{
		float x1=x;
		float y1=y;
		float x2=x+width-1;
		float y2=y+height-1;

		y1=-y1+screenHeight-1;
		y2=-y2+screenHeight-1;

		float[] verts=
		{
			x1, y2, 0.0f,
			x1, y1, 0.0f,
			x2, y2, 0.0f,
			x2, y1, 0.0f
		};

		ByteBuffer vbb=ByteBuffer.allocateDirect(verts.length*4);
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer verticesBuffer=vbb.asFloatBuffer();
		verticesBuffer.put(verts);
		verticesBuffer.position(0);
		return verticesBuffer;
	}

	/**
	 * Shifts the rectangle one pixel right and down, flips y as screenHeight-y, and lists the four
	 * edges as separate line pairs.
	 */
	public FloatBuffer getOutlineVertices(float x, float y, float width, float height)
	{
		float x1=x+1;
		float y1=y+1;
		float x2=x+1+width-1;
		float y2=y+1+height-1;

		y1=-y1+screenHeight;
		y2=-y2+screenHeight;

		float[] verts=
		{
			x1, y2, 0.0f,
			x1, y1, 0.0f,
			x1, y1, 0.0f,
			x2, y1, 0.0f,
			x2, y1, 0.0f,
			x2, y2, 0.0f,
			x2, y2, 0.0f,
			x1, y2, 0.0f
		};

		ByteBuffer vbb=ByteBuffer.allocateDirect(verts.length*4);
		vbb.order(ByteOrder.nativeOrder());
		FloatBuffer verticesBuffer=vbb.asFloatBuffer();
		verticesBuffer.put(verts);
		verticesBuffer.position(0);
		return verticesBuffer;
	}

	/**
	 * Returns the cached texture for an asset file, or decodes the asset as ARGB_8888, uploads it
	 * to a new texture and caches the name. Filtering is nearest when minified and linear when
	 * magnified, and no mipmaps are made. The bitmap is recycled after upload because GL holds its
	 * own copy.
	 */
	public int getImageFromCache(String imageFilename)
	{
		int imageID=0;
		if(imageCache.containsKey(imageFilename)==true)
		{
			imageID=imageCache.get(imageFilename);
		}
		else
		{
			Bitmap bitmap=null;
			try
			{
				InputStream is=context.getAssets().open(imageFilename);
				BitmapFactory.Options options=new BitmapFactory.Options();
				options.inPreferredConfig=Bitmap.Config.ARGB_8888;
				bitmap=BitmapFactory.decodeStream(is, null, options);
				is.close();
			}
			catch(IOException e)
			{
			}

			int[] textures=new int[1];
			gl.glGenTextures(1, textures, 0);
			int textureID=textures[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureID);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

			imageCache.put(imageFilename, textureID);
			bitmap.recycle();

			imageID=imageCache.get(imageFilename);
		}

		return imageID;
	}

	/**
	 * Keyed only on currentTextID, so text, font, size and colour are used only when that ID has
	 * no texture yet.
	 */
	public int getTextFromCache(float x, float y, float width, float height, String text, String fontName, float fontSizePoints, int r, int g, int b)
	{
		int textureID=0;

		String textureKey=""+currentTextID;

		if(textCache.containsKey(textureKey)==true)
		{
			textureID=textCache.get(textureKey);
		}
		else
		{
			Paint textPaint=new Paint();
			textPaint.setTextScaleX(1.0f);
			textPaint.setAntiAlias(true);
			textPaint.setTypeface(getFontFromCache(fontName));
			textPaint.setARGB(255, r, g, b);
			textPaint.setTextAlign(Paint.Align.LEFT);

			// Screen height over physical height in inches equals ydpi, so pixelsPerFontPoint is
			// ydpi/72; e.g. 12 pt at 320 dpi is 12*320/72, about 53.3 pixels.
			float ydpi=context.getResources().getDisplayMetrics().ydpi;
			float devicePhysicalScreenHeight=screenHeight/ydpi;
			float pixelsPerFontPoint=screenHeight/devicePhysicalScreenHeight/72.0f;
			float fontSizePixels=fontSizePoints*pixelsPerFontPoint;
			textPaint.setTextSize(fontSizePixels);

			// top is negative, above the baseline, so its negation is the baseline's distance from
			// the bitmap's top; height spans top to bottom plus one pixel.
			float textTop=-textPaint.getFontMetrics().top;
			float textHeight=(textPaint.getFontMetrics().bottom-textPaint.getFontMetrics().top)+1.0f;
			float textWidth=textPaint.measureText(text);

			float imageWidth=textWidth;
			float imageHeight=textHeight;
			// Rounds width up to the next power of two from 2 to 2048, as OpenGL ES 1.x textures
			// expect, e.g. 100 becomes 128; anything over 1024 becomes 2048.
			if(imageWidth<=2) imageWidth=2;
			else if(imageWidth>2 && imageWidth<=4) imageWidth=4;
			else if(imageWidth>4 && imageWidth<=8) imageWidth=8;
			else if(imageWidth>8 && imageWidth<=16) imageWidth=16;
			else if(imageWidth>16 && imageWidth<=32) imageWidth=32;
			else if(imageWidth>32 && imageWidth<=64) imageWidth=64;
			else if(imageWidth>64 && imageWidth<=128) imageWidth=128;
			else if(imageWidth>128 && imageWidth<=256) imageWidth=256;
			else if(imageWidth>256 && imageWidth<=512) imageWidth=512;
			else if(imageWidth>512 && imageWidth<=1024) imageWidth=1024;
			else imageWidth=2048;

			// Same power-of-two rounding for height, e.g. 37 becomes 64.
			if(imageHeight<=2) imageHeight=2;
			else if(imageHeight>2 && imageHeight<=4) imageHeight=4;
			else if(imageHeight>4 && imageHeight<=8) imageHeight=8;
			else if(imageHeight>8 && imageHeight<=16) imageHeight=16;
			else if(imageHeight>16 && imageHeight<=32) imageHeight=32;
			else if(imageHeight>32 && imageHeight<=64) imageHeight=64;
			else if(imageHeight>64 && imageHeight<=128) imageHeight=128;
			else if(imageHeight>128 && imageHeight<=256) imageHeight=256;
			else if(imageHeight>256 && imageHeight<=512) imageHeight=512;
			else if(imageHeight>512 && imageHeight<=1024) imageHeight=1024;
			else imageHeight=2048;

			// Transparent bitmap with text drawn at x 0 and baseline textTop, so glyphs occupy the
			// top-left and the padding stays clear.
			Bitmap textBitmap=Bitmap.createBitmap((int)imageWidth, (int)imageHeight, Bitmap.Config.ARGB_8888);
			textBitmap.eraseColor(0x00000000); //A R G B
			Canvas textCanvas=new Canvas(textBitmap);
			textCanvas.drawText(text, 0, textTop, textPaint);

			int[] textures=new int[1];
			gl.glGenTextures(1, textures, 0);
			textureID=textures[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureID);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, textBitmap, 0);
			textCache.put(textureKey, textureID);

			// Stored in the order drawText reads them: padded image width and height, then
			// measured text width and height.
			float[] textDimensions={imageWidth,imageHeight,textWidth,textHeight};
			textDimensionsCache.put(textureKey, textDimensions);
			textBitmap.recycle();

			textureID=textCache.get(textureKey);
		}

		return textureID;
	}

	/**
	 * Returns null when nothing is cached for the current ID; drawText calls getTextFromCache
	 * first so the entry exists.
	 */
	public float[] getTextDimensionsFromCache()
	{
		String textureKey=""+currentTextID;

		return textDimensionsCache.get(textureKey);
	}

	/**
	 * Loads each font asset once and returns the same Typeface on later calls.
	 */
	public Typeface getFontFromCache(String fontFile)
	{
		Typeface font=null;
		if(fontCache.containsKey(fontFile)==true)
		{
			font=fontCache.get(fontFile);
		}
		else
		{
			Typeface fontNew=Typeface.createFromAsset(context.getAssets(), fontFile);
			fontCache.put(fontFile, fontNew);

			font=fontCache.get(fontFile);
		}

		return font;
	}

	/**
	 * Single shared buffer: v=1 at the strip's bottom vertices and v=0 at the top, matching
	 * GLUtils uploading a bitmap's first row at v=0, so images and text appear upright.
	 */
	public FloatBuffer getTextureCoordinatesFromCache()
	{
		FloatBuffer textureCoordinates=null;

		String textureCoordinatesKey="globalTextureCoordinates";

		if(textureCoordinatesCache.containsKey(textureCoordinatesKey)==true)
		{
			textureCoordinates=textureCoordinatesCache.get(textureCoordinatesKey);
		}
		else
		{
			float[] textureCoords=
			{
				0, 1,
				0, 0,
				1, 1,
				1, 0
			};

			ByteBuffer tbb=ByteBuffer.allocateDirect(textureCoords.length*4);
			tbb.order(ByteOrder.nativeOrder());
			FloatBuffer textureCoordsBuffer=tbb.asFloatBuffer();
			textureCoordsBuffer.put(textureCoords);
			textureCoordsBuffer.position(0);

			textureCoordinatesCache.put(textureCoordinatesKey, textureCoordsBuffer);

			textureCoordinates=textureCoordinatesCache.get(textureCoordinatesKey);
		}

		return textureCoordinates;
	}

	/**
	 * Writes a string preference synchronously with commit.
	 */
	public void saveOption(String optionName, String optionValue)
	{
		SharedPreferences.Editor optionsEditor=options.edit();
		optionsEditor.putString(optionName, optionValue);
		optionsEditor.commit();
	}

	public String loadOption(String optionName)
	{
		// Returns the empty-string default for an option that was never saved.
		return options.getString(optionName, "");
	}
}
