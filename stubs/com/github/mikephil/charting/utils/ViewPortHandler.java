// Stand-in for MPAndroidChart: the chart's size, content rectangle and touch (scroll/zoom) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    private final float[] values = new float[9];
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() { return mContentRect.left; }
    public float offsetRight() { return mChartWidth - mContentRect.right; }
    public float offsetTop() { return mContentRect.top; }
    public float offsetBottom() { return mChartHeight - mContentRect.bottom; }
    public float contentTop() { return mContentRect.top; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public RectF getContentRect() { return mContentRect; }

    public MPPointF getContentCenter() {
        return new MPPointF(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }
    public Matrix getMatrixTouch() { return mMatrixTouch; }

    public float getScaleX() {
        mMatrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        mMatrixTouch.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** Takes the new touch matrix, keeping the content inside the viewport, and redraws the view. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale();
        if (invalidate && chart != null) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /** Zoom limits on x, e.g. from the visible x range the chart is given. */
    public void setMinMaxScaleX(float min, float max) {
        // Unlike the library, this does not re-limit the current matrix, and a max of 0 is not
        // read as unlimited.
        minScaleX = Math.max(1f, min);
        maxScaleX = Math.max(minScaleX, max);
    }

    /** Horizontal only: scale at least 1 and translation within the scaled content. */
    public void limitTransAndScale() {
        mMatrixTouch.getValues(values);
        float scaleX = Math.min(maxScaleX, Math.max(minScaleX, values[Matrix.MSCALE_X]));
        float maxTrans = contentWidth() * (scaleX - 1f);
        float transX = Math.min(Math.max(values[Matrix.MTRANS_X], -maxTrans), 0f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MTRANS_X] = transX;
        // The library clamps y scale and translation by their own limits; here y is reset to no
        // zoom and no drag on every call.
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        mMatrixTouch.setValues(values);
    }
}
