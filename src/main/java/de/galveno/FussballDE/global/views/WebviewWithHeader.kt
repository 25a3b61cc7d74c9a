package de.galveno.FussballDE.global.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

/**
 * WebView that shows its first child as a header above the web content.
 * Touches inside the visible header part are passed to the header.
 */
class WebviewWithHeader(context: Context, attrs: AttributeSet?) :
    WebView(context.applicationContext, attrs) {
    /**
     * Measured height of the first child, which is drawn as the header above the page content.
     */
    private var headerHeight = 0
    private var isTouchInHeader = false
    /**
     * Part of the header still on screen: headerHeight 200 and scrollY 150 give 50. It is 0 once
     * scrolled past.
     */
    private fun visibleTitleHeight(): Int {
        return Math.max(headerHeight - scrollY, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child: View? = getChildAt(0)
        // With no child there is no header, and the content starts at the top.
        headerHeight = if (child != null) child.measuredHeight else 0
    }

    override fun onScrollChanged(newX: Int, newY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(newX, newY, oldX, oldY)

        // keep header in horizontal bounds
        val child: View =
            getChildAt(0) ?: return // Top/Left-align header
        // Moving the child by this difference keeps its left edge at newX, so it stays put during
        // sideways scrolling.
        child.offsetLeftAndRight(newX - child.left)
    }

    override fun onDraw(c: Canvas) {
        c.save()
        val visibleTitleHeight: Int = visibleTitleHeight()
        if (visibleTitleHeight > 0) {
            val scrollX: Int = getScrollX()
            val scrollY: Int = getScrollY()
        }
        // Web content is drawn below whatever part of the header is still visible.
        c.translate(0f, visibleTitleHeight.toFloat())
        super.onDraw(c)
        c.restore()
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        var reDispatchTouchDown = false
        when (me.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The gesture is assigned at ACTION_DOWN, so a touch that starts in the header
                // goes wholly to the header.
                isTouchInHeader = me.y <= visibleTitleHeight()
            }
            MotionEvent.ACTION_MOVE -> {
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // UP and CANCEL still reach the header, so it sees the end of a gesture it
                // started.
                reDispatchTouchDown = isTouchInHeader
                isTouchInHeader = false
            }
        }
        if (isTouchInHeader || reDispatchTouchDown) {
            val child = getChildAt(0)
            if (child != null) {
                // Adding scrollY converts view coordinates into the header child's own
                // coordinates.
                me.offsetLocation(0f, scrollY.toFloat()) // local coords
                return child.dispatchTouchEvent(me)
            }
        }
        // Shifting up by the visible header part makes content coordinates start at the content's top edge.
        me.offsetLocation(0f, -visibleTitleHeight().toFloat()) // local coords
        return super.dispatchTouchEvent(me)
    }
}
