/*
 * Makes a WebView a nested scrolling child, so a nested scrolling parent can take vertical drags
 * before and after the page scrolls. onTouchEvent works on a copy of each event: it offers the
 * drag to the parent first, shifts the copy by how far the view moved in the window, hands it to
 * WebView, and then reports the leftover distance. Every scrolling call goes through the
 * NestedScrollingChildHelper with type 0, ViewCompat.TYPE_TOUCH.
 */
package de.galveno.egmmobil.lib.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {

	/**
	 * Y of the previous touch, used for the drag delta; set on ACTION_DOWN and corrected by each
	 * nested offset.
	 */
	public int lastMotionY;

	public final int[] scrollOffset = new int[2];
	public final int[] scrollConsumed = new int[2];
	/**
	 * Total distance the view has moved in the window during the current gesture. It is reset on
	 * ACTION_DOWN and added to every event, so WebView sees steady coordinates.
	 */
	public int nestedOffsetY;

	public final NestedScrollingChildHelper childHelper;
	
	public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
	}

	public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The helper must exist before the next line, which calls the overridden
		// setNestedScrollingEnabled.
		childHelper = new NestedScrollingChildHelper(this);
		setNestedScrollingEnabled(true);
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Only the copy is shifted and recycled, leaving the caller's event untouched.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = trackedEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        
        // Changes MotionEvent coordinates by adding the nestedOffsetY.
        int eventY = (int) trackedEvent.getY();
        // Positive when the finger moves up; taken from the raw y before the offset below is
        // applied.
        int deltaY = lastMotionY - eventY;
        trackedEvent.offsetLocation(0, nestedOffsetY);

        boolean handledEvent = false;
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                final int[] scrollOffset = this.scrollOffset;
				// Example: lastMotionY 500 and a move to 470 give deltaY 30. If the parent
				// consumes 30 and reports an offset of -30, deltaY becomes 0, lastMotionY becomes
				// 470 + 30 = 500 and nestedOffsetY drops by 30.
				if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    lastMotionY = eventY - scrollOffset[1];
                    trackedEvent.offsetLocation(0, -scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                }

                handledEvent = super.onTouchEvent(trackedEvent);
                // Whatever deltaY the parent did not take in the pre-scroll is reported as
                // unconsumed. Any further movement of the view is folded into the event,
                // nestedOffsetY and lastMotionY in the same way.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedOffsetY += scrollOffset[1];
                    lastMotionY -= scrollOffset[1];
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
            	handledEvent = super.onTouchEvent(trackedEvent);
            	stopNestedScroll();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
            	handledEvent = super.onTouchEvent(trackedEvent);
                lastMotionY = eventY;
                // Starting on the vertical axis lets parents join this gesture; ACTION_UP or
                // ACTION_CANCEL stops it.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            }
            default: {
                handledEvent = super.onTouchEvent(trackedEvent);
                break;
            }
        }
        trackedEvent.recycle();
        return handledEvent;
	}
	
	// Nested Scroll implements

	@Override
	public final boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
		return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
	}

	@Override
	public final boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
		return childHelper.dispatchNestedPreFling(velocityX, velocityY);
	}

	@Override
	public final boolean dispatchNestedPreScroll(final int dxY, final int dyY, final int[] consumedY, final int[] offsetInWindowY) {
		return childHelper.dispatchNestedPreScroll(dxY, dyY, consumedY, offsetInWindowY, 0);
	}

	@Override
	public final boolean dispatchNestedScroll(final int dxConsumedY, final int dyConsumedY, final int dxUnconsumedY, final int dyUnconsumedY,
									  final int[] offsetInWindowY) {
		return childHelper.dispatchNestedScroll(dxConsumedY, dyConsumedY, dxUnconsumedY, dyUnconsumedY, offsetInWindowY,
				0);
	}

	@Override
	public final boolean hasNestedScrollingParent() {
		return childHelper.hasNestedScrollingParent(0);
	}

	@Override
	public final boolean isNestedScrollingEnabled() {
		// The helper holds the enabled state.
		return childHelper.isNestedScrollingEnabled();
	}

	@Override
	public void setNestedScrollingEnabled(final boolean enabled) {
		childHelper.setNestedScrollingEnabled(enabled);
	}

	@Override
	public final boolean startNestedScroll(int axes) {
		return childHelper.startNestedScroll(axes, 0);
	}

	@Override
	public final void stopNestedScroll() {
		childHelper.stopNestedScroll(0);
	}
}
