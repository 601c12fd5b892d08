/*
 * A ConstraintLayout that must have a ViewPager2 as its first child. Child clipping is turned off
 * so that pages drawn outside the pager's bounds stay visible. A page-change callback invalidates
 * the container during scrolls so those areas repaint. Touches on the container are shifted by the
 * gap between the touch-down point and the container's center before the base view handles them.
 */
package com.norriria.watts.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * A ViewPager2 container that redraws itself while its pager is scrolling.
 */
class PagerContainer@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
    /**
     * Each read of this getter builds a new callback object with its own scrolling flag.
     */
    val onPageChangeCallback: ViewPager2.OnPageChangeCallback get() = object : ViewPager2.OnPageChangeCallback() {
        private var isScrolling = false

        override fun onPageScrollStateChanged(newState: Int) {
            // Dragging and settling both count as scrolling; only the idle state clears the flag.
            isScrolling = newState != ViewPager2.SCROLL_STATE_IDLE
            super.onPageScrollStateChanged(newState)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (isScrolling) {
                invalidate()
            }
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }
    private val center = Point()
    private val touchDown = Point()

    init {
        clipChildren = false
    }

    /**
     * A missing first child or one of another type fails the cast, and that failure, like any
     * other exception here, is rethrown as this IllegalStateException.
     */
    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            val viewPager = getChildAt(0) as ViewPager2
            viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        } catch (e: Exception) {
            throw IllegalStateException("The root child of PagerContainer must be a ViewPager2")
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The center is in container-local coordinates; a 1080×600 container gives (540, 300).
        center.x = w / 2
        center.y = h / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The down event itself is not moved; it only records where the gesture started, and that
        // point is kept until the next down event.
        if (event?.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown.x = event.x.toInt()
            touchDown.y = event.y.toInt()
        } else {
            // Shift the event by the distance between the touch-down point and the center
            val xOffset = center.x - touchDown.x
            // Example: a down at (100, 300) with center (540, 300) gives an offset of (440, 0), so
            // a later move at (150, 300) is handled as (590, 300).
            val yOffset = center.y - touchDown.y
            event?.offsetLocation(xOffset.toFloat(), yOffset.toFloat())
        }
        return super.onTouchEvent(event)
    }
}
