/*
 * Supplies an open OnChartGestureListener whose eight callbacks all do nothing, so a subclass can
 * override only the gestures it needs instead of every one.
 */
package com.norriria.watts.feature.dashboard.chart

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

open class DefaultOnChartGestureListener : OnChartGestureListener {
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) { /* no op */ }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) { /* no op */ }

    override fun onChartLongPressed(me: MotionEvent?) { /* no op */ }

    override fun onChartDoubleTapped(me: MotionEvent?) { /* no op */ }

    override fun onChartSingleTapped(me: MotionEvent?) { /* no op */ }

    /**
     * These bodies keep no state and have no effect, so an overriding subclass need not call
     * super.
     */
    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) { /* no op */ }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) { /* no op */ }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) { /* no op */ }
}
