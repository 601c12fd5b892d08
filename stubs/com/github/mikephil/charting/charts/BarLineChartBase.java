// Stand-in for MPAndroidChart: a chart with x and two y axes that scrolls sideways and computes visible ranges and touched entries.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    public YAxis mAxisLeft;
    public YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected Paint mGridBackgroundPaint;
    private float[] customOffsets = null;
    protected float mMinOffset = 15f;
    private float visibleXRangeMinimum = 0f;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }
    public XAxisRenderer getXAxisRenderer() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public YAxisRenderer getRendererLeftYAxis() { return mAxisRendererLeft; }
    public void setRendererLeftYAxis(YAxisRenderer renderer) { mAxisRendererLeft = renderer; }
    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
    public void setRendererRightYAxis(YAxisRenderer renderer) { mAxisRendererRight = renderer; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleXEnabled || mScaleYEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    /**
     * Empty in this stub, so the setting has no effect, unlike MPAndroidChart, where enabling it
     * lets a pinch scale both axes together.
     */
    public void setPinchZoom(boolean enabled) { }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isHighlightPerDragEnabled() { return mHighlightPerDragEnabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDragEnabled = enabled; }
    public float getMinOffset() { return mMinOffset; }
    /** Least space, in dp, kept around the content when the offsets are computed. */
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        calculateOffsets();
        applyVisibleRange();
    }

    /** Bounds of the x axis for the data; bar charts widen them by half a bar. */
    protected void calcXAxisRange(float xMin, float xMax) {
        mXAxis.calculate(xMin, xMax);
    }

    @Override
    protected void calcMinMax() {
        mData.calcMinMax();
        calcAxes();
    }

    private void calcAxes() {
        boolean empty = mData.getEntryCount() == 0 || mData.getXMin() > mData.getXMax();
        calcXAxisRange(empty ? 0f : mData.getXMin(), empty ? 1f : mData.getXMax());
        calcYAxis(mAxisLeft, YAxis.AxisDependency.LEFT);
        calcYAxis(mAxisRight, YAxis.AxisDependency.RIGHT);
    }

    private void calcYAxis(YAxis axis, YAxis.AxisDependency side) {
        float min = mData.getYMin(side), max = mData.getYMax(side);
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        axis.calculate(min, max);
    }

    /** Fits the y axes to the entries in the visible x window. */
    public void autoScale() {
        if (mData == null) return;
        mData.calcMinMaxY(getLowestVisibleX(), getHighestVisibleX());
        calcAxes();
        calculateOffsets();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
    }

    public void resetViewPortOffsets() {
        customOffsets = null;
        calculateOffsets();
    }

    @Override
    public void calculateOffsets() {
        if (mXAxisRenderer != null) mXAxisRenderer.computeSize();
        if (customOffsets != null) {
            mViewPortHandler.restrainViewPort(customOffsets[0], customOffsets[1], customOffsets[2], customOffsets[3]);
        } else {
            float left = mExtraLeftOffset, right = mExtraRightOffset, top = mExtraTopOffset, bottom = mExtraBottomOffset;
            left += yAxisWidth(mAxisLeft);
            right += yAxisWidth(mAxisRight);
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                float xLabel = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
                XAxis.XAxisPosition p = mXAxis.getPosition();
                if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += xLabel;
                if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += xLabel;
            }
            float min = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top), Math.max(min, right), Math.max(min, bottom));
        }
        prepareValuePxMatrix();
    }

    private float yAxisWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        Paint p = new Paint();
        p.setTextSize(axis.getTextSize());
        p.setTypeface(axis.getTypeface());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) width = Math.max(width, p.measureText(axis.getFormattedLabel(i)));
        return width + axis.getXOffset() * 2f;
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    /**
     * Unlike MPAndroidChart, this pass draws no highlighted values, markers or limit lines, so a
     * highlight set through highlightValue is stored but never shown.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mAutoScaleMinMaxEnabled) autoScale();
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX(), false);
        drawGridBackground(canvas);
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) mRenderer.drawData(canvas);
        canvas.restoreToCount(save);
        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled()) mAxisRendererLeft.renderGridLines(canvas);
        if (!mAxisRight.isDrawGridLinesBehindDataEnabled()) mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        if (mRenderer != null) mRenderer.drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    protected void drawGridBackground(Canvas c) {
        if (mDrawGridBackground) c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
    }

    @Override
    public void computeScroll() {
        if (mChartTouchListener instanceof BarLineChartTouchListener) {
            ((BarLineChartTouchListener) mChartTouchListener).computeScroll();
        }
    }

    public float getLowestVisibleX() {
        MPPointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, p.x);
    }

    public float getHighestVisibleX() {
        MPPointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, p.x);
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        applyVisibleRange();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
        applyVisibleRange();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
        applyVisibleRange();
    }

    /** Turns the visible x range limits into zoom limits and applies them. */
    private void applyVisibleRange() {
        float range = mXAxis.mAxisRange;
        if (range <= 0f) return;
        float minScale = visibleXRangeMaximum == Float.MAX_VALUE || visibleXRangeMaximum <= 0f ? 1f : range / visibleXRangeMaximum;
        float maxScale = visibleXRangeMinimum <= 0f ? Float.MAX_VALUE : range / visibleXRangeMinimum;
        mViewPortHandler.setMinMaxScaleX(minScale, maxScale);
        mViewPortHandler.refresh(new Matrix(mViewPortHandler.getMatrixTouch()), this, true);
    }

    /**
     * scaleY is ignored and only the x axis is scaled, unlike MPAndroidChart, whose zoom scales
     * both axes around the given point.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, 1f, x, y);
        mViewPortHandler.refresh(m, this, true);
    }

    public void fitScreen() {
        mViewPortHandler.refresh(new Matrix(), this, true);
    }

    private void translateBy(float dx) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(dx, 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    private float pixelX(float xValue) {
        return (float) getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(xValue, 0f).x;
    }

    private boolean runWhenSized(Runnable job) {
        if (mViewPortHandler.hasChartDimens()) return false;
        mJobs.add(job);
        return true;
    }

    /** Scrolls so that xValue is at the left edge of the content. */
    public void moveViewToX(final float xValue) {
        if (runWhenSized(() -> moveViewToX(xValue))) return;
        translateBy(mViewPortHandler.contentLeft() - pixelX(xValue));
    }

    /**
     * yValue and axis are ignored and only x moves, unlike MPAndroidChart, which also centers the
     * viewport on yValue.
     */
    public void moveViewToAnimated(final float xValue, final float yValue, final YAxis.AxisDependency axis, final long duration) {
        if (runWhenSized(() -> moveViewToAnimated(xValue, yValue, axis, duration))) return;
        animateTranslation(mViewPortHandler.contentLeft() - pixelX(xValue), duration);
    }

    /** Scrolls so that xValue is at the center of the content. */
    public void centerViewTo(final float xValue, final float yValue, final YAxis.AxisDependency axis) {
        // Only x is used here; yValue and axis are ignored, unlike MPAndroidChart, which centers
        // the viewport on both values.
        if (runWhenSized(() -> centerViewTo(xValue, yValue, axis))) return;
        translateBy(mViewPortHandler.getContentRect().centerX() - pixelX(xValue));
    }

    public void centerViewToAnimated(final float xValue, final float yValue, final YAxis.AxisDependency axis, final long duration) {
        if (runWhenSized(() -> centerViewToAnimated(xValue, yValue, axis, duration))) return;
        animateTranslation(mViewPortHandler.getContentRect().centerX() - pixelX(xValue), duration);
    }

    private void animateTranslation(final float dx, long duration) {
        final Matrix start = new Matrix(mViewPortHandler.getMatrixTouch());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            Matrix m = new Matrix(start);
            m.postTranslate(dx * (float) a.getAnimatedValue(), 0f);
            mViewPortHandler.refresh(m, this, true);
        });
        animator.start();
    }

    /** The entry nearest the touched point over all data sets, by pixel distance. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            MPPointD value = trans.getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) value.x, (float) value.y);
            if (e == null) continue;
            MPPointD pixel = trans.getPixelForValues(e.getX(), e.getY());
            float d = (float) Math.hypot(pixel.x - x, pixel.y - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        return h == null ? null : mData.getEntryForHighlight(h);
    }
}
