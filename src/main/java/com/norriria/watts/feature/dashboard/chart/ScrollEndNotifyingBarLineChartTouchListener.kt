/*
 * Extends the chart's touch listener to find when a horizontal drag has fully settled. onTouch
 * records drags and arms a pending notice when the finger lifts. onFling predicts whether
 * deceleration will follow. computeScroll compares the matrix X translation before and after each
 * step to decide when to notify.
 */
package com.norriria.watts.feature.dashboard.chart

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.BarLineChartTouchListener

/**
 * Touch listener that calls [onScrollingFinished] once a drag has come to rest: when the finger
 * lifts without a fling, or when the fling's deceleration stops.
 */
class ScrollEndNotifyingBarLineChartTouchListener(
    chart: BarLineChartBase<*>,
    touchMatrix: Matrix,
    dragTriggerDistance: Float
) : BarLineChartTouchListener(chart, touchMatrix, dragTriggerDistance) {

    var onScrollingFinished: (() -> Unit)? = null

    private var dragged = false
    /**
     * Set when a drag lifts and cleared once the callback fires. ACTION_DOWN also clears it, so a
     * new touch drops the pending notice.
     */
    private var awaitingScrollEnd = false
    private var flingExpected = false
    /**
     * Limits decelerationStopped to stops made during computeScroll.
     */
    private var inComputeScroll = false
    private var decelerationStopped = false
    private val matrixValues = FloatArray(9)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragged = false
            awaitingScrollEnd = false
            flingExpected = false
        }
        val handled = super.onTouch(v, event)
        when (event.actionMasked) {
            // Only moves the base class marks as DRAG count, so taps and pinches never arm the
            // callback.
            MotionEvent.ACTION_MOVE -> if (mLastGesture == ChartGesture.DRAG) dragged = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragged) {
                dragged = false
                awaitingScrollEnd = true
                // A fling ends in computeScroll; without one, the next computeScroll finds no motion.
                mChart.postInvalidateOnAnimation()
            }
        }
        return handled
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Needs deceleration enabled and a horizontal speed above the platform minimum fling
        // velocity. When this is false, the first computeScroll without X motion ends the scroll.
        flingExpected = mChart.isDragDecelerationEnabled && Math.abs(velocityX) > ViewConfiguration.getMinimumFlingVelocity()
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun stopDeceleration() {
        super.stopDeceleration()
        if (inComputeScroll) decelerationStopped = true
    }

    override fun computeScroll() {
        mMatrix.getValues(matrixValues)
        val translationBefore = matrixValues[Matrix.MTRANS_X]
        inComputeScroll = true
        decelerationStopped = false
        super.computeScroll()
        inComputeScroll = false
        mMatrix.getValues(matrixValues)
        val moved = matrixValues[Matrix.MTRANS_X] != translationBefore

        // A lift with no fling leaves translation unchanged on the next frame, so moved is false
        // and the callback fires. A fling fires only once stopDeceleration runs inside
        // computeScroll.
        if (awaitingScrollEnd && (decelerationStopped || (!moved && !flingExpected))) {
            awaitingScrollEnd = false
            onScrollingFinished?.invoke()
        }
    }
}
