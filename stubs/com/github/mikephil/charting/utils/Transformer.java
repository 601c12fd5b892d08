// Stand-in for MPAndroidChart: maps chart values to pixels (axis ranges, then scroll/zoom, then offsets) and back.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin = 0f, xRange = 1f, yMin = 0f, yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges shown across the content rectangle. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        // The library gives a zero range a zero scale instead.
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    private float pixelX(float x) {
        float base = (x - xMin) / xRange * mViewPortHandler.contentWidth();
        return mViewPortHandler.contentLeft() + base * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    /**
     * y ignores the touch matrix here, unlike the library, so vertical zoom or drag never moves
     * it.
     */
    private float pixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - yMin) / yRange * mViewPortHandler.contentHeight();
    }

    /** Converts x,y value pairs in place to pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pixelX(pts[i]);
            pts[i + 1] = pixelY(pts[i + 1]);
        }
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(pixelX(x), pixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float scale = mViewPortHandler.getScaleX();
        float base = (x - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / scale;
        double vx = xMin + base / Math.max(1f, mViewPortHandler.contentWidth()) * xRange;
        double vy = yMin + (mViewPortHandler.contentBottom() - y) / Math.max(1f, mViewPortHandler.contentHeight()) * yRange;
        return new MPPointD(vx, vy);
    }

}
