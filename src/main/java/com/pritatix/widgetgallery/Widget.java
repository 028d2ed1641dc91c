package com.pritatix.widgetgallery;

/**
 * Extend this class to make a widget. A widget is anything you draw to the screen. It is a good idea
 * to make a custom draw method. You could also make the widget's initialize method and other methods
 * in this class.
 * Examples: Button, Checkbox, Textbox, Image, Box, Container.
 */
public class Widget extends RootObject
{
///////////////////////////////// PUBLIC VARIABLES /////////////////////////////////

//////////////////// SETTINGS ////////////////////
    public float x, y, width, height;// The position and size of this widget. X,Y is the top left corner.
    public float horizontalRotation, verticalRotation, rollRotation;
    public int zorder;// Widgets with larger z orders will be drawn over widgets with lower z orders
    public boolean visible;// If false, this widget and all children will not be drawn
    public Array backgroundColor, foregroundColor;// The red, green, blue, alpha values of the background and foreground colors
    public String backgroundImage, foregroundImage;// Filenames of the background and foreground images to use
    public boolean drawBackgroundImage;// If true, background image will drawn, if false, image will not be drawn
    public boolean drawForegroundImage;// If true, foreground image will drawn, if false, image will not be drawn
    public boolean clip;// If true, contents of widget will be clipped to the bounds of the widget
    public Hash animations;// This widget's animations
    public boolean usesTouch, usesDrag;// If usesDrag is true, dragging moves this widget
    public boolean touchIsActive;// True if this widget had a touchDown more recently than a touchUp
    public boolean dragIsActive;// True if the user is dragging the widget
    public Hash touchDownCallbacks;// key=callback name, value=touchDown object
    public Hash touchUpCallbacks;// key=callback name, value=touchUp object
    public Hash touchDragCallbacks;// key=callback name, value=touchDrag object
    public Hash clickedCallbacks;// key=callback name, value=clicked object
    public float dragThresholdMM;// The minimum distance in millimeters that the touch point must move in order to be considered a drag
    public Hash children;// key=child name, value=child widget
    public Widget parent;// This Widget's parent

//////////////////// INTERNAL ////////////////////
    public Animation[] animationsAsArray, animationsAffectingThisWidget;// The affectingThisWidget one includes animations from all parents
    public Widget[] parentsAboveThisWidget;// All parent widgets between the root widget and the parent of this widget
    public Widget[] orderedChildren;// Arrays of children widgets all ordered by zorder (lowest to highest)
    public Widget[] orderedAllChildren;// This widget and all children, recursively, in draw order
    public Widget[] orderedAllVisibleChildren;// This widget and all visible children, recursively, in draw order
    public boolean refreshChildCaches, refreshAnimationCaches, refreshParentsCache;// Set these to true to force to recreate them
    public float contentWidth, contentHeight;// The combined dimensions of this widget and all its children
    public boolean refreshContentWidth, refreshContentHeight;// Set to true to recreate these
    public boolean exit;// Set to true to trigger an exit

/////////////////////////////// END OF PUBLIC VARIABLES ///////////////////////////////


//////////////////////////////// PUBLIC CALLBACK FUNCTIONS ////////////////////////////////
    public void initialize()
    {
        // Every cache flag starts true, so the first getter call builds that cache from the fields
        // set here.
        x = 0;
        y = 0;
        width = 1;
        height = 1;
        horizontalRotation = 0.0f;
        verticalRotation = 0.0f;
        rollRotation = 0.0f;
        zorder = 0;
        visible = true;
        backgroundColor = null;
        foregroundColor = null;
        backgroundImage = null;
        foregroundImage = null;
        drawBackgroundImage = false;
        drawForegroundImage = false;
        clip = false;
        animations = new Hash();
        usesTouch = false;
        usesDrag = false;
        touchIsActive = false;
        dragIsActive = false;
        touchDownCallbacks = new Hash();
        touchUpCallbacks = new Hash();
        touchDragCallbacks = new Hash();
        clickedCallbacks = new Hash();
        dragThresholdMM = 1.5f;
        children = new Hash();
        parent = null;

        animationsAsArray = new Animation[0];
        animationsAffectingThisWidget = new Animation[0];
        parentsAboveThisWidget = new Widget[0];
        orderedChildren = new Widget[0];
        orderedAllChildren = new Widget[0];
        orderedAllVisibleChildren = new Widget[0];
        refreshChildCaches = true;
        refreshAnimationCaches = true;
        refreshParentsCache = true;
        contentWidth = 0.0f;
        contentHeight = 0.0f;
        refreshContentWidth = true;
        refreshContentHeight = true;
        exit = false;
    }

    public void setDimensions(float newX, float newY, float newWidth, float newHeight)
    {
        x = newX;
        y = newY;
        width = newWidth;
        height = newHeight;

        // Children take the same rectangle and pass it on, so one call gives the whole subtree the
        // same bounds.
        setDimensionsChildren(newX, newY, newWidth, newHeight);
    }

    /**
     * Sets the childrens' dimensions to be the same as the given dimensions
     */
    public void setDimensionsChildren(float newX, float newY, float newWidth, float newHeight)
    {
        // Set the dimensions of all children to the dimensions passed in
        Widget[] orderedChildren = getOrderedChildrenCache();
        // The ordered cache drives this loop, so children are resized lowest zorder first.
        int childrenQty = ArrayUtils.length(orderedChildren);
        for(int i=0; i<childrenQty; i++)
        {
            orderedChildren[i].setDimensions(newX, newY, newWidth, newHeight);
        }
    }

    public void setBackgroundColor(int r, int g, int b, int a)
    {
        // Each call builds a new four-entry list of boxed Integers; draw() casts the entries back
        // to Integer.
        backgroundColor = new Array();
        backgroundColor.pushIt(r);
        backgroundColor.pushIt(g);
        backgroundColor.pushIt(b);
        backgroundColor.pushIt(a);
    }

    public void setForegroundColor(int r, int g, int b, int a)
    {
        foregroundColor = new Array();
        foregroundColor.pushIt(r);
        foregroundColor.pushIt(g);
        foregroundColor.pushIt(b);
        foregroundColor.pushIt(a);
    }

    /**
     * Adds a child and gives it this widget's dimensions.
     */
    public void addChild(String name, Widget child)
    {
        // The child's own position and size are replaced by this widget's, because setDimensions
        // spreads to it and to its children.
        children.set(name, child);
        child.setDimensions(x, y, width, height);
        // The parent link must be set before parentsChanged, so the rebuilt parent and animation
        // caches include the new ancestors.
        child.parent = this;
        child.parentsChanged();
        // Ancestors are marked too, because their recursive child caches list every descendant.
        childrenChanged();
    }

    /**
     * Removes a child widget
     */
    public void removeChild(String name)
    {
        Widget child = (Widget)children.get(name);
        // The parent link is cleared before parentsChanged, so the removed child's parent cache
        // rebuilds as empty.
        child.parent = null;
        children.remove(name);
        child.parentsChanged();
        childrenChanged();
    }

    /**
     * Draws this widget and all children
     */
    public void draw(Platform p)
    {
        // p.exit() is called, but the rest of this frame is still drawn.
        if(exit)
        {
            p.exit();
        }

        // Milliseconds per frame at the current frame rate
        updateAnimations(1000.0f/p.fps);

        // Animations advance even while the widget is hidden. Only the drawing is skipped.
        if(visible)
        {
            if(backgroundColor != null)
            {
                // The alpha entry goes through the animation chain; r, g and b are passed
                // unchanged.
                drawRectangleFilled(p, x, y, width, height, (Integer)backgroundColor.get(0), (Integer)backgroundColor.get(1), (Integer)backgroundColor.get(2), (Integer)backgroundColor.get(3));
            }
            if(drawBackgroundImage)
            {
                // The image starts at alpha 255, and animations adjust that value.
                drawImage(p, x, y, width, height, backgroundImage, 255);
            }
            // Children are drawn after the background, so they appear on top of it.
            drawChildren(p);
        }
    }

    public void drawChildren(Platform p)
    {
        // Draw this widget's children
        Widget[] orderedChildren = getOrderedChildrenCache();
        int childrenQty = ArrayUtils.length(orderedChildren);
        for(int i=0; i<childrenQty; i++)
        {
            // The lowest zorder is drawn first, so higher zorders end up on top.
            orderedChildren[i].draw(p);
        }
    }

    /**
     * Called when the mouse button is pressed down and it is over this widget
     */
    public void touchDown()
    {
        // Each callback gets back the key it was registered under. The keys are read once, before
        // the loop.
        Array keys = touchDownCallbacks.getKeys();
        for(int i=0; i<keys.length(); i++)
        {
            String key = (String)keys.get(i);
            ((touchDown)touchDownCallbacks.get(key)).touchDown(key);
        }
    }

    /**
     * Called when the mouse button is released and it is over this widget
     */
    public void touchUp()
    {
        Array keys = touchUpCallbacks.getKeys();
        for(int i=0; i<keys.length(); i++)
        {
            String key = (String)keys.get(i);
            ((touchUp)touchUpCallbacks.get(key)).touchUp(key);
        }
    }

    /**
     * Called when this widget is clicked
     */
    public void clicked()
    {
        Array keys = clickedCallbacks.getKeys();
        for(int i=0; i<keys.length(); i++)
        {
            String key = (String)keys.get(i);
            ((clicked)clickedCallbacks.get(key)).clicked(key);
        }
    }

    /**
     * Called when the user drags over this widget.
     * If usesDrag is true, moves the widget the distanceX distance and the distanceY distance
     */
    public void touchDrag(float distanceX, float distanceY)
    {
        if(usesDrag)
        {
            // The widget moves before the callbacks run, so they see the updated x and y. No drag
            // threshold is checked here.
            x += distanceX;
            y += distanceY;
        }

        Array dragKeys = touchDragCallbacks.getKeys();
        int dragKeyQty = dragKeys.length();
        for(int i=0; i<dragKeyQty; i++)
        {
            String key = (String)dragKeys.get(i);
            ((touchDrag)touchDragCallbacks.get(key)).touchDrag(key, distanceX, distanceY);
        }
    }

    /**
     * Called when the back key is clicked
     * @return False by default
     */
    public boolean backKeyClicked()
    {
        return false;
    }

    // CALLBACK HANDLERS:

    public void addTouchDownCallback(String key, touchDown callbackObject)
    {
        touchDownCallbacks.set(key, callbackObject);
    }

    public void addTouchUpCallback(String key, touchUp callbackObject)
    {
        touchUpCallbacks.set(key, callbackObject);
    }

    public void addClickedCallback(String key, clicked callbackObject)
    {
        clickedCallbacks.set(key, callbackObject);
    }

    public void addTouchDragCallback(String key, touchDrag callbackObject)
    {
        touchDragCallbacks.set(key, callbackObject);
    }

    public void removeTouchDownCallback(String key)
    {
        touchDownCallbacks.remove(key);
    }

    public void removeTouchUpCallback(String key)
    {
        touchUpCallbacks.remove(key);
    }

    public void removeClickedCallback(String key)
    {
        clickedCallbacks.remove(key);
    }

    public void removeTouchDragCallback(String key)
    {
        touchDragCallbacks.remove(key);
    }

//////////////////////////////// END OF PUBLIC CALLBACK FUNCTIONS ////////////////////////////////


//////////////////////////////// PUBLIC FUNCTIONS THAT YOU CAN CALL ////////////////////////////////
    /**
     * Draws a filled rectangle on to the screen
     * @param x            The x position
     * @param y            The y position
     * @param width        The width
     * @param height       The height
     */
    public void drawRectangleFilled(Platform p, float x, float y, float width, float height, int r, int g, int b, int a)
    {
        // First apply animations (like fading) to the field
        WidgetAnimationVariables info = new WidgetAnimationVariables();
        info.x = x;
        info.y = y;
        info.width = width;
        info.height = height;
        info.alpha = a;
        // Because the same chain is used, a primitive drawn here shows the fade, scale or move of
        // this widget and of its ancestors.
        applyAnimationsToWidgetAnimationVariables(info);

        p.drawRectangleFilled(this, info.x, info.y, info.width, info.height, r, g, b, info.alpha);
    }

    /**
     * Draws a rectangle outline on to the screen
     * @param x            The x position
     * @param y            The y position
     * @param width        The width
     * @param height       The height
     */
    public void drawRectangleOutline(Platform p, float x, float y, float width, float height, int r, int g, int b, int a)
    {
        // First apply animations (like fading) to the field
        WidgetAnimationVariables info = new WidgetAnimationVariables();
        info.x = x;
        info.y = y;
        info.width = width;
        info.height = height;
        info.alpha = a;
        applyAnimationsToWidgetAnimationVariables(info);

        p.drawRectangleOutline(this, info.x, info.y, info.width, info.height, r, g, b, info.alpha);
    }

    /**
     * Draws an image on to the screen
     * @param x            The x position
     * @param y            The y position
     * @param width        The width
     * @param height       The height
     */
    public void drawImage(Platform p, float x, float y, float width, float height, String imageFilename, int alpha)
    {
        // First apply animations (like fading) to the field
        WidgetAnimationVariables info = new WidgetAnimationVariables();
        info.x = x;
        info.y = y;
        info.width = width;
        info.height = height;
        info.alpha = alpha;
        applyAnimationsToWidgetAnimationVariables(info);

        p.drawImage(this, info.x, info.y, info.width, info.height, imageFilename, info.alpha);
    }

    /**
     * Draws text on to the screen
     * @param x            The x position
     * @param y            The y position
     * @param width        The maximum width
     * @param height       The maximum height
     * @param text         The text to draw
     * @param alignment    The alignment of the text
     * @param fontName     The name of the font to use
     * @param fontSizeInPoints   The size of the font
     * @param scaleFontSize     If true, the font size may shrink to fit
     */
    public void drawText(Platform p, float x, float y, float width, float height, String text, String alignment, String fontName, float fontSizeInPoints, boolean scaleFontSize, int r, int g, int b, int a)
    {
        // First apply animations (like fading) to the field
        WidgetAnimationVariables info = new WidgetAnimationVariables();
        info.x = x;
        info.y = y;
        info.width = width;
        info.height = height;
        info.alpha = a;
        applyAnimationsToWidgetAnimationVariables(info);

        p.drawText(this, info.x, info.y, info.width, info.height, text,
            alignment, fontName, fontSizeInPoints, scaleFontSize,
            r, g, b, info.alpha);
    }

    /**
     * Animations run in cache order: this widget's own, then its ancestors from the root down to
     * the immediate parent. Each one gets the result of the one before it.
     */
    public WidgetAnimationVariables applyAnimationsToWidgetAnimationVariables(WidgetAnimationVariables w)
    {
        // First apply animations (like fading) to the field
        Animation[] animationsAffectingThisWidget = getAnimationsAffectingThisWidgetCache();
        for(int i=0; i<ArrayUtils.length(animationsAffectingThisWidget); i++)
        {
            Animation animation = animationsAffectingThisWidget[i];
            w = animation.applyToWidgetVariables(w);

            // If the animation is over
            if(animation.hasEnded)
            {
                // Delete the animation. Let the update function do that though.
                animation.canDelete = true;
            }
        }
        return w;
    }

    /**
     * Whether or not to draw this widget and its children.
     * @param visibility false if you do not want to draw, true if you do want to draw
     */
    public void setVisible(boolean visibility)
    {
        visible = visibility;
        // Ancestors are marked as well, because their visible-descendant caches depend on this
        // flag.
        childrenChanged();
    }

    /**
     * Call this when your children change in any way
     * It marks the child caches of this widget and all its parents to be recreated when they are accessed
     */
    public void childrenChanged()
    {
        // Marking goes upward only, since parents' recursive caches include this subtree.
        refreshChildCaches = true;
        if(parent != null)
        {
            parent.childrenChanged();
        }
    }

    /**
     * Call this when your animations change (are added or deleted) in any way
     * It marks the animation caches of this widget and all its children to be recreated when they are accessed
     */
    public void animationsChanged()
    {
        refreshAnimationCaches = true;

        // The children's caches include this widget's animations
        Array keys = children.getKeys();
        for(int i=0; i<keys.length(); i++)
        {
            ((Widget)children.get((String)keys.get(i))).animationsChanged();
        }
    }

    /**
     * Call this when your parent changes. Your parent should already know.
     * It marks the parent and animation caches of this widget and all its children to be recreated when they are accessed
     */
    public void parentsChanged()
    {
        // Marking goes downward, because every descendant's parent list includes this widget's
        // ancestors.
        refreshParentsCache = true;

        // Tell the children to refresh their caches
        Array keys = children.getKeys();
        for(int i=0; i<keys.length(); i++)
        {
            Widget child = (Widget)children.get((String)keys.get(i));
            child.parentsChanged();
        }

        // The animation cache is marked because it includes animations from the parents.
        animationsChanged();
    }

    /**
     * Recreates all children caches if "refreshChildCaches" is marked true.
     */
    public void refreshChildCaches()
    {
        if(refreshChildCaches)
        {
            // The flag is cleared before rebuilding. createOrderedAllChildrenCache calls
            // getOrderedChildrenCache on this widget, so leaving the flag set would rebuild again
            // without end.
            refreshChildCaches = false;

            // Update this widget's caches first
            orderedChildren = createOrderedChildrenCache();
            // This line must come after the orderedChildren assignment, because the getter used
            // inside returns that field without rebuilding it.
            orderedAllChildren = createOrderedAllChildrenCache();
            orderedAllVisibleChildren = createOrderedAllVisibleChildrenCache();
        }
        refreshChildCaches = false;
    }

    /**
     * Recreates all animation caches if "refreshAnimationCaches" is marked true.
     */
    public void refreshAnimationCaches()
    {
        if(refreshAnimationCaches)
        {
            // The flag is cleared first, so any getter call made during the rebuild returns the
            // fields instead of rebuilding again.
            refreshAnimationCaches = false;

            // Update this widget's caches first
            animationsAsArray = createAnimationsCache();
            animationsAffectingThisWidget = createAnimationsAffectingThisWidgetCache();
        }
        refreshAnimationCaches = false;
    }

    /**
     * Recreates all parent caches if "refreshParentsCache" is marked true.
     */
    public void refreshParentsCache()
    {
        if(refreshParentsCache)
        {
            // The flag is cleared first, so any getter call made during the rebuild returns the
            // field instead of rebuilding again.
            refreshParentsCache = false;

            // Update this widget's caches first
            parentsAboveThisWidget = createParentsAboveThisWidgetCache();
        }
        refreshParentsCache = false;
    }

    /**
     * Creates a cache of this widget's children ordered by zorder from lowest to highest
     * @return An array of this widget's children ordered by zorder from lowest to highest
     */
    public Widget[] createOrderedChildrenCache()
    {
        // Get the names of the children
        Array unsorted = children.getKeys();
        // Instead of just sorting the list, we create a new sorted list
        Array sorted = new Array();
        // Loop through all of the unsorted keys
        for(int i=0; i<unsorted.length(); i++)
        {
            // This is an insertion sort. A strict less-than keeps widgets with equal zorder in key
            // order. For example, zorders 2, 1, 2 sort to 1, then the first 2, then the second 2.
            boolean added = false;

            Widget unsortedWidget = (Widget)children.get((String)unsorted.get(i));

            // Loop through all the sorted widgets to find where to put it
            for(int j=0; j<sorted.length(); j++)
            {
                // A widget in the sorted array that has already been sorted
                Widget sortedWidget = (Widget)sorted.get(j);
                // If the current unsorted widget's zorder is less (compare it to what is already in the list)
                if(unsortedWidget.zorder < sortedWidget.zorder)
                {
                    // Then put the unsorted widget in the sorted array at the current position to where this unsorted widget belongs
                    sorted.addBefore(j, unsortedWidget);
                    added = true;
                    break;
                }
            }

            // If the value was not supposed to be inserted before the already sorted values
            if(!added)
            {
                // Then it must go after them (at the end)
                sorted.pushIt(unsortedWidget);
            }
        }

        // Create a native array from the sorted temporary one
        Widget[] sortedAsArray = new Widget[sorted.length()];
        for(int i=0; i<sorted.length(); i++)
        {
            sortedAsArray[i] = (Widget)sorted.get(i);
        }

        return sortedAsArray;
    }

    /**
     * Creates a cache of this widget and all of this widget's children, recursively.
     * The array contains this widget first, followed by each child (in zorder) with all of that child's descendants.
     * @return An array of this widget and its children in order for drawing
     */
    public Widget[] createOrderedAllChildrenCache()
    {
        // The order is pre-order: this widget first, then each child's subtree, lowest zorder
        // first. An empty child hash gives just this widget.
        Array allChildren = new Array();

        // First and foremost, add here
        allChildren.pushIt(this);

        // Now add this and all these widget children
        Widget[] orderedChildren = getOrderedChildrenCache();
        for(int i=0; i<ArrayUtils.length(orderedChildren); i++)
        {
            // Get the child's "getOrderedAllChildrenCache" array and put those in the current array
            Widget[] temp = orderedChildren[i].getOrderedAllChildrenCache();
            for(int j=0; j<ArrayUtils.length(temp); j++)
            {
                allChildren.pushIt(temp[j]);
            }
        }

        // Create a native array from the temporary one
        Widget[] allChildrenAsArray = new Widget[allChildren.length()];
        for(int i=0; i<allChildren.length(); i++)
        {
            allChildrenAsArray[i] = (Widget)allChildren.get(i);
        }

        return allChildrenAsArray;
    }

    /**
     * Creates a cache of this widget and all of this widget's children, if this widget is not visible, none of the children are returned, same
     * with the children's children, recursively.
     * The array contains this widget first, followed by each visible child (in zorder) with all of that child's visible descendants.
     * @return An array of this widget and its visible children in order for drawing
     */
    public Widget[] createOrderedAllVisibleChildrenCache()
    {
        Array allChildren = new Array();

        // First and foremost, add here if this is visible
        Widget[] orderedChildren = getOrderedChildrenCache();
        // A hidden widget returns an empty array, without itself, so a whole hidden subtree drops
        // out.
        if(visible)
        {
            allChildren.pushIt(this);

            // Now add this and all these widget children
            for(int i=0; i<ArrayUtils.length(orderedChildren); i++)
            {
                // Get the child's "getOrderedAllVisibleChildrenCache" array and put those in the current array
                Widget[] temp = orderedChildren[i].getOrderedAllVisibleChildrenCache();
                for(int j=0; j<ArrayUtils.length(temp); j++)
                {
                    allChildren.pushIt(temp[j]);
                }
            }
        }

        // Create a native array from the temporary one
        Widget[] allChildrenAsArray = new Widget[allChildren.length()];
        for(int i=0; i<allChildren.length(); i++)
        {
            allChildrenAsArray[i] = (Widget)allChildren.get(i);
        }

        return allChildrenAsArray;
    }

    /**
     * Creates a cache of this widget's animations as an array of animations instead of a hash
     * @return An array of this widget's animations
     */
    public Animation[] createAnimationsCache()
    {
        Array array = animations.getValues();
        Animation[] nativeArray = new Animation[array.length()];

        for(int i=0; i<array.length(); i++)
        {
            nativeArray[i] = (Animation)array.get(i);
        }

        return nativeArray;
    }

    /**
     * Creates a cache of the animations of this widget and of all parents above it
     * @return An array of the animations affecting this widget
     */
    public Animation[] createAnimationsAffectingThisWidgetCache()
    {
        // Start with this widget's own animations
        Array animationsAffectingThisWidget = animations.getValues();

        // Get all parents recursively and append their animations after this widget's ones
        Widget[] parentsAboveThisWidget = getParentsAboveThisWidgetCache();
        // The parent cache runs from the root to the immediate parent, so parent animations are
        // appended in that order after this widget's own.
        for(int i=0; i<ArrayUtils.length(parentsAboveThisWidget); i++)
        {
            // Add the animations that affect each parent above this widget
            Array tempAnimations = parentsAboveThisWidget[i].animations.getValues();
            for(int j=0; j<tempAnimations.length(); j++)
            {
                animationsAffectingThisWidget.pushIt(tempAnimations.get(j));
            }
        }

        // Create a native array from the animations array
        Animation[] animationsAffectingThisWidgetAsArray = new Animation[animationsAffectingThisWidget.length()];
        for(int i=0; i<animationsAffectingThisWidget.length(); i++)
        {
            animationsAffectingThisWidgetAsArray[i] = (Animation)animationsAffectingThisWidget.get(i);
        }
        return animationsAffectingThisWidgetAsArray;
    }

    /**
     * Creates an array of widgets which are all of the parents above this this widget
     * @return An array of widgets which are all of the parents above this this widget
     */
    public Widget[] createParentsAboveThisWidgetCache()
    {
        // With no parent the result is empty. For root R > A > B, B gets [R, A].
        Array parentsAboveThisWidget = new Array();
        if(parent != null)
        {
            // Add all of the parent's parents first
            Widget[] temp = parent.getParentsAboveThisWidgetCache();
            for(int i=0; i<ArrayUtils.length(temp); i++)
            {
                parentsAboveThisWidget.pushIt(temp[i]);
            }

            // Then add the immediate parent at the end of that
            parentsAboveThisWidget.pushIt(parent);
        }

        // Create a native array from the parents array
        Widget[] parentsAboveThisWidgetAsArray = new Widget[parentsAboveThisWidget.length()];
        for(int i=0; i<parentsAboveThisWidget.length(); i++)
        {
            parentsAboveThisWidgetAsArray[i] = (Widget)parentsAboveThisWidget.get(i);
        }
        return parentsAboveThisWidgetAsArray;
    }

    /**
     * @return An array of animations of only this widget and not its parents
     */
    public Animation[] getAnimationsCache()
    {
        refreshAnimationCaches();
        return animationsAsArray;
    }

    /**
     * @return An array of animations of this widget and all its parents
     */
    public Animation[] getAnimationsAffectingThisWidgetCache()
    {
        refreshAnimationCaches();
        return animationsAffectingThisWidget;
    }

    /**
     * An array of widgets which are all of the parents above this this widget
     * @return Array of this widget's parents
     */
    public Widget[] getParentsAboveThisWidgetCache()
    {
        refreshParentsCache();
        return parentsAboveThisWidget;
    }

    /**
     * @return A cache of this widget's children ordered by zorder from lowest to highest
     */
    public Widget[] getOrderedChildrenCache()
    {
        refreshChildCaches();
        return orderedChildren;
    }

    /**
     * @return A cache of this widget and all of this widget's children in order for drawing
     */
    public Widget[] getOrderedAllChildrenCache()
    {
        refreshChildCaches();
        return orderedAllChildren;
    }

    /**
     * @return A cache of this widget and all of this widget's visible children in order for drawing
     */
    public Widget[] getOrderedAllVisibleChildrenCache()
    {
        refreshChildCaches();
        return orderedAllVisibleChildren;
    }

    /**
     * Brings the child widget to the front above the rest (among other children)
     * @param child             The widget which will move to the front
     */
    public void bringChildToFront(Widget child)
    {
        // The child's own zorder starts the maximum. For sibling zorders 0, 3 and 5, the child
        // ends at 6, even if it already held 5.
        int highestZOrder = child.zorder;
        Array keys = children.getKeys();
        for(int i=0; i<keys.length(); i++)
        {
            String key = (String)keys.get(i);
            Widget childWidget = (Widget)children.get(key);
            int zorder = childWidget.zorder;
            if(zorder > highestZOrder)
            {
                highestZOrder = zorder;
            }
        }
        // Marking this widget also marks its parent, whose ordered-children cache depends on this
        // child's zorder.
        child.zorder = highestZOrder+1;
        childrenChanged();
    }

    /**
     * Set the zorder of this widget
     * @param newzorder     The new z order. Higher values are drawn last (above others)
     */
    public void setZOrder(int newzorder)
    {
        zorder = newzorder;
        // This marks the widget and its parent, so the parent re-sorts its children by the new
        // value.
        childrenChanged();
    }

    /**
     * @return The width of all of this widget's content
     */
    public float getContentWidth()
    {
        // The value is computed once and then returned as is until refreshContentWidth is set true
        // again.
        if(refreshContentWidth)
        {
            refreshContentWidth = false;

            // Get all widgets in this branch and check the which values are the smallest and which are the greatest.
            float minX = x; // The minimum starting x point
            // Extents are inclusive. x = 10 and width = 20 give a last column of 29.
            float maxX = x+width-1; // The maximum ending x point possible
            // This list includes the widget itself, so the result is never smaller than its own
            // width.
            Widget[] orderedAllChildren = getOrderedAllChildrenCache();
            int childrenQty = ArrayUtils.length(orderedAllChildren);
            for(int i=0; i<childrenQty; i++)
            {
                Widget child = orderedAllChildren[i];
                float childMinX = child.x;
                float childMaxX = child.x+child.width-1;

                if(childMinX < minX)
                {
                    minX = childMinX;
                }
                if(childMaxX > maxX)
                {
                    maxX = childMaxX;
                }
            }

            // The difference between the maximum and minimum x point possible is the content area
            contentWidth = maxX-minX+1;
        }
        return contentWidth;
    }

    /**
     * @return The height of all of this widget's content
     */
    public float getContentHeight()
    {
        // The value is computed once and then returned as is until refreshContentHeight is set
        // true again.
        if(refreshContentHeight)
        {
            refreshContentHeight = false;

            // Get all widgets in this branch and check the which values are the smallest and which are the greatest.
            float minY = y; // The minimum starting y point
            // Extents are inclusive. y = 0 and height = 50 give a last row of 49.
            float maxY = y+height-1; // The maximum ending y point possible
            Widget[] orderedAllChildren = getOrderedAllChildrenCache();
            int childrenQty = ArrayUtils.length(orderedAllChildren);
            for(int i=0; i<childrenQty; i++)
            {
                Widget child = orderedAllChildren[i];
                float childMinY = child.y;
                float childMaxY = child.y+child.height-1;

                if(childMinY < minY)
                {
                    minY = childMinY;
                }
                if(childMaxY > maxY)
                {
                    maxY = childMaxY;
                }
            }

            // The difference between the maximum and minimum y point possible is the content area
            contentHeight = maxY-minY+1;
        }
        return contentHeight;
    }

    /**
     * Advances this widget's animations and removes the ones that can be deleted
     * @param timeElapsedMS The time elapsed since the last update/draw in milliseconds
     */
    public void updateAnimations(float timeElapsedMS)
    {
        // The local array shadows the field, so the hash is reached through this.animations below.
        Animation[] animations = getAnimationsCache();
        if(ArrayUtils.length(animations) >= 1)
        {
            // Keys are read once, before the loop. Removing entries during the loop does not
            // change which keys are visited.
            Array animkeys = this.animations.getKeys();
            for(int i=0; i<animkeys.length(); ++i)
            {
                Animation animation = (Animation)this.animations.get((String)animkeys.get(i));
                // Only this widget's own animations are advanced here. Parent animations are
                // advanced by their owners.
                animation.update(timeElapsedMS);
                // If the animation is over
                if(animation.canDelete)
                {
                    // Delete the now useless animation
                    this.animations.remove((String)animkeys.get(i));
                    animationsChanged();
                }
            }
        }
    }

    /**
     * Fades this widget in or out of transparency
     * @param name             A name or identifier to refer to this animation by
     * @param startAlpha       The value to start the alpha at
     * @param endAlpha         The value to end the alpha at
     * @param durationMS       The duration of the fade in milliseconds
     * @param completionAction The animation type, passed on to the animation
     */
    public void fade(String name, float startAlpha, float endAlpha, float durationMS, String completionAction)
    {
        // Create an animation object
        FadeAnimation animation = new FadeAnimation();
        animation.createAlphaValues(startAlpha, endAlpha, durationMS, completionAction);
        // Add this animation to the hash map of animations
        animations.set(name, animation);
        animationsChanged();
    }

    /**
     * Scales this widget up and down
     * @param name             A name or identifier to refer to this animation by
     * @param startScale       The value to start the scale at
     * @param endScale         The value to end the scale at
     * @param durationMS       The duration of the scaling in milliseconds
     * @param completionAction The animation type, passed on to the animation
     */
    public void scale(String name, float startScale, float endScale, float durationMS, String completionAction)
    {
        // Create an animation object
        ScaleAnimation animation = new ScaleAnimation();
        animation.createScaleValues(startScale, endScale, durationMS, completionAction);
        // Add this animation to the hash map of animations
        animations.set(name, animation);
        animationsChanged();
    }

    /**
     * Moves this widget from a start position to an end position
     * @param name             A name or identifier to refer to this animation by
     * @param startX           The x value to start the widget at
     * @param startY           The y value to start the widget at
     * @param endX             The x value to end the widget at
     * @param endY             The y value to end the widget at
     * @param durationMS       The duration of the move in milliseconds
     * @param completionAction The animation type, passed on to the animation
     */
    public void move(String name, float startX, float startY, float endX, float endY, float durationMS, String completionAction)
    {
        // Create an animation object
        MoveAnimation animation = new MoveAnimation();
        animation.createPositionValues(startX, startY, endX, endY, durationMS, completionAction);
        // Add this animation to the hash map of animations
        animations.set(name, animation);
        animationsChanged();
    }

    /**
     * Rotates the widget around the Z axis by simply adding to the variable the amount
     */
    public void rollRotate(float amount)
    {
        // The value accumulates without wrapping to any range.
        rollRotation += amount;
    }

    /**
     * Rotates the widget around the X axis by simply adding to the variable the amount
     */
    public void verticalRotate(float amount)
    {
        verticalRotation += amount;
    }

    /**
     * Rotates the widget around the Y axis by simply adding to the variable the amount
     */
    public void horizontalRotate(float amount)
    {
        horizontalRotation += amount;
    }

//////////////////////////////// END OF PUBLIC FUNCTIONS THAT YOU CAN CALL ////////////////////////////////
}
