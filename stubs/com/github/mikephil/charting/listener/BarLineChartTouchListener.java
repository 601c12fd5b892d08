// Stand-in for MPAndroidChart: scrolls a bar/line chart sideways by dragging and flinging, and reports taps.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    protected final Matrix mMatrix;
    protected final Matrix mSavedMatrix = new Matrix();
    protected final float mDragTriggerDist;
    private float startX, startY;
    private boolean dragging = false;
    private VelocityTracker velocityTracker;
    private float decelerationVelocityX = 0f;
    private long decelerationLastTime = 0;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = dragTriggerDistance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        mGestureDetector.onTouchEvent(event);
        // No pinch or axis zoom is handled, unlike MPAndroidChart, which also scales on
        // multi-touch.
        if (!mChart.isDragEnabled()) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                stopDeceleration();
                mSavedMatrix.set(mMatrix);
                startX = event.getX();
                startY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = event.getX() - startX;
                // A drag starts on horizontal travel alone and pans only sideways, even when fully
                // zoomed out; MPAndroidChart measures the full distance and pans both axes.
                if (!dragging && Math.abs(dX) > mDragTriggerDist) {
                    dragging = true;
                    mLastGesture = ChartGesture.DRAG;
                    if (mChart.getParent() != null) mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    mMatrix.set(mSavedMatrix);
                    mMatrix.postTranslate(dX, 0f);
                    mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) l.onChartTranslate(event, dX, 0f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && velocityTracker != null && mChart.isDragDecelerationEnabled()) {
                    velocityTracker.computeCurrentVelocity(1000, ViewConfiguration.getMaximumFlingVelocity());
                    float vx = velocityTracker.getXVelocity();
                    if (Math.abs(vx) > ViewConfiguration.getMinimumFlingVelocity()) {
                        decelerationVelocityX = vx;
                        decelerationLastTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
                        mChart.postInvalidateOnAnimation();
                    }
                }
                dragging = false;
                if (mChart.getParent() != null) mChart.getParent().requestDisallowInterceptTouchEvent(false);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    public void stopDeceleration() {
        decelerationVelocityX = 0f;
    }

    /** Advances a fling: moves by the remaining velocity, slowed by the chart's friction, until it stops. */
    public void computeScroll() {
        // Flings move only along x and send no onChartTranslate, unlike MPAndroidChart, which
        // decelerates both axes through its drag step.
        if (decelerationVelocityX == 0f) return;
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        decelerationVelocityX *= mChart.getDragDecelerationFrictionCoef();
        float timeInterval = (now - decelerationLastTime) / 1000f;
        float distanceX = decelerationVelocityX * timeInterval;
        mMatrix.postTranslate(distanceX, 0f);
        mChart.getViewPortHandler().refresh(mMatrix, mChart, false);
        decelerationLastTime = now;
        if (Math.abs(decelerationVelocityX) >= 0.01f) {
            mChart.postInvalidateOnAnimation();
        } else {
            mChart.calculateOffsets();
            mChart.postInvalidate();
            stopDeceleration();
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Only reports the tap; MPAndroidChart also highlights the touched value when tapping is
        // enabled.
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Only reports it; MPAndroidChart also zooms in when double-tap zoom is enabled.
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
