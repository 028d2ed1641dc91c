/*
 * A drag-to-scroll container. touchDrag turns each drag delta into a clamped scroll offset per
 * axis and moves every child by the distance actually scrolled. draw paints the widget, then a
 * scrollbar thumb for each enabled axis, sized and placed from the content size and
 * scrollX/scrollY. currentScrollX/currentScrollY add up the movement since startDrag or endDrag
 * last zeroed them. The colour setters store four channel values that the draw methods read back
 * by index.
 */
package com.pritatix.widgetgallery;

public class Scrollable extends Widget {

	/**
	 * RGBA channels in r, g, b, a order; each setter builds a new Array, and the draw methods cast
	 * indexes 0 to 3 back to Integer.
	 */
	public Array verticalScrollbarColor;
	public Array horizontalScrollbarColor;
	/**
	 * Thickness as a percent of the widget's width, divided by 100 when drawn; 0 or below hides
	 * the vertical bar.
	 */
	public float verticalScrollbarWidthPercent;
	/**
	 * Percent of the widget's height; only sets the horizontal bar's thickness when
	 * syncScrollbarThickness is false, but draw always requires it above 0.
	 */
	public float horizontalScrollbarHeightPercent;
	public boolean verticalScrollingEnabled;
	public boolean horizontalScrollingEnabled;
	public boolean verticalScrollbarOnlyShowWhenDragging;
	public boolean horizontalScrollbarOnlyShowWhenDragging;
	public boolean syncScrollbarThickness;
	/**
	 * Absolute offset, kept between 0 and max(0, content size - view size - 1).
	 */
	public float scrollX;
	public float scrollY;
	public float currentScrollX;
	public float currentScrollY;

	@Override
	public void initialize() {
		super.initialize();

		usesDrag = true;
		clip = true;

		verticalScrollingEnabled = true;
		horizontalScrollingEnabled = true;
		// Defaults are white at alpha 128 of 255 and a 1 percent thickness, with both axes
		// enabled.
		setVerticalScrollbarColor(255, 255, 255, 128);
		setHorizontalScrollbarColor(255, 255, 255, 128);
		verticalScrollbarWidthPercent = 1.0f;
		horizontalScrollbarHeightPercent = 1.0f;
		verticalScrollbarOnlyShowWhenDragging = false;
		horizontalScrollbarOnlyShowWhenDragging = false;
		syncScrollbarThickness = true;

		scrollY = 0;
		scrollX = 0;
		currentScrollY = 0;
		currentScrollX = 0;

	}

	public void setVerticalScrollbarColor(int r, int g, int b, int a) {
		verticalScrollbarColor = new Array();
		verticalScrollbarColor.pushIt(r);
		verticalScrollbarColor.pushIt(g);
		verticalScrollbarColor.pushIt(b);
		verticalScrollbarColor.pushIt(a);
	}

	public void setHorizontalScrollbarColor(int r, int g, int b, int a) {
		horizontalScrollbarColor = new Array();
		horizontalScrollbarColor.pushIt(r);
		horizontalScrollbarColor.pushIt(g);
		horizontalScrollbarColor.pushIt(b);
		horizontalScrollbarColor.pushIt(a);
	}

	public void startDrag() {
		currentScrollX = 0;
		currentScrollY = 0;
	}

	public void endDrag() {
		currentScrollX = 0;
		currentScrollY = 0;
	}

	@Override
	public void touchDrag(float distanceX, float distanceY) {

		// Zeroing a disabled axis's delta leaves its offset unchanged and its children unshifted
		// on that axis.
		if (!verticalScrollingEnabled)
			distanceY = 0;

		if (!horizontalScrollingEnabled)
			distanceX = 0;

		float oldScrollY = scrollY;
		// A positive drag lowers the offset. For example, scrollY 10 and distanceY 30 give -20,
		// which is clamped to 0, so actualScrollY is 10 and the children move 10, not 30.
		scrollY -= distanceY;

		// When the content fits inside the view, maxY becomes 0 and this axis cannot scroll.
		float maxY = getContentHeight() - height - 1;
		if (maxY < 0)
			maxY = 0;

		if (scrollY > maxY)
			scrollY = maxY;

		if (scrollY < 0)
			scrollY = 0;

		// Uses the clamped change rather than the raw delta, so the children stop at the edges.
		float actualScrollY = oldScrollY - scrollY;
		currentScrollY += actualScrollY;

		float oldScrollX = scrollX;
		scrollX -= distanceX;

		float maxX = getContentWidth() - width - 1;
		if (maxX < 0)
			maxX = 0;

		if (scrollX > maxX)
			scrollX = maxX;

		if (scrollX < 0)
			scrollX = 0;

		float actualScrollX = oldScrollX - scrollX;
		currentScrollX += actualScrollX;

		Widget[] orderedChildren = getOrderedChildrenCache();

		// Positions are shifted by each step's difference rather than set from the scroll offset,
		// so they stay in step only while every scroll change passes through here.
		for (int i = 0; i < ArrayUtils.length(orderedChildren); i++) {

			Widget widget = orderedChildren[i];
			widget.setDimensions(widget.x + actualScrollX, widget.y + actualScrollY, widget.width, widget.height);
		}

	}

	@Override
	public void draw(Platform platform) {
		super.draw(platform);

		if (visible) {
			// A bar shows when it has thickness and either a drag is active or it is not limited
			// to drags; a disabled axis never shows one.
			if (verticalScrollbarWidthPercent > 0 && (this.dragIsActive || !verticalScrollbarOnlyShowWhenDragging)) {
				if (verticalScrollingEnabled)
					drawVerticalScrollbar(platform);
			}

			if (horizontalScrollbarHeightPercent > 0 && (this.dragIsActive || !horizontalScrollbarOnlyShowWhenDragging)) {
				if (horizontalScrollingEnabled)
					drawHorizontalScrollbar(platform);
			}
		}
	}

	@Override
	public void drawChildren(Platform platform) {
		super.drawChildren(platform);
	}

	public void drawVerticalScrollbar(Platform platform) {

		float width = this.width * (verticalScrollbarWidthPercent / 100.0f);

		float height = this.height;

		float x = this.x + this.width - width;

		float y = this.y;

		// The thumb's length is view / content of the track. For example, height 200 and content
		// height 800 give 50.
		height = height * (this.height / getContentHeight());

		float canDragY = getContentHeight() - this.height;

		// Avoids division by zero when the content height equals the view height.
		if (canDragY == 0)
			canDragY = 1;

		// offsetYPercent reduces to scrollY / canDragY. With scrollY 300 and canDragY 600 it is
		// 0.5, which places the thumb 0.5 × 150 = 75 below the top.
		float offsetY = scrollY / canDragY * this.height;
		float offsetYPercent = offsetY / this.height;
		float unusedSpace = this.height - height;

		y += offsetYPercent * unusedSpace;

		drawRectangleFilled(platform, x, y, width, height, (Integer) verticalScrollbarColor.get(0), (Integer) verticalScrollbarColor.get(1), (Integer) verticalScrollbarColor.get(2), (Integer) verticalScrollbarColor.get(3));

	}

	public void drawHorizontalScrollbar(Platform platform) {

		float width = this.width;

		float height = this.height * (horizontalScrollbarHeightPercent / 100.0f);

		// Makes the horizontal bar as thick as the vertical bar, ignoring
		// horizontalScrollbarHeightPercent.
		if (syncScrollbarThickness)
			height = this.width * (verticalScrollbarWidthPercent / 100.0f);

		float x = this.x;

		float y = this.y + this.height - height;

		width = width * (this.width / getContentWidth());

		float canDragX = getContentWidth() - this.width;

		if (canDragX == 0)
			canDragX = 1;

		float offsetX = scrollX / canDragX * this.width;
		float offsetXPercent = offsetX / this.width;
		float unusedSpace = this.width - width;

		x += offsetXPercent * unusedSpace;

		drawRectangleFilled(platform, x, y, width, height, (Integer) horizontalScrollbarColor.get(0), (Integer) horizontalScrollbarColor.get(1), (Integer) horizontalScrollbarColor.get(2), (Integer) horizontalScrollbarColor.get(3));

	}

}
