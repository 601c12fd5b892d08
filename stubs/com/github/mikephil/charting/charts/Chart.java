// Stand-in for MPAndroidChart: a View holding chart data, x axis, legend, description, viewport and gesture listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public T mData = null;
    public XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    public ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator = new ChartAnimator();
    protected DataRenderer mRenderer;
    public ArrayList<Runnable> mJobs = new ArrayList<>();
    public ChartTouchListener<?> mChartTouchListener;
    protected OnChartGestureListener mGestureListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mDragDecelerationEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraTopOffset = 0f, mExtraRightOffset = 0f, mExtraBottomOffset = 0f, mExtraLeftOffset = 0f;
    private String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setData(T data) {
        mData = data;
        if (data == null) return;
        notifyDataSetChanged();
    }

    public T getData() { return mData; }

    /** Runs the job after delayMillis once the chart has its size; until then it waits in mJobs. */
    public void addViewportJob(Runnable job, long delayMillis) {
        if (mViewPortHandler.hasChartDimens()) postDelayed(job, delayMillis);
        else mJobs.add(job);
    }

    /**
     * Leaves mIndicesToHighlight as it was, unlike MPAndroidChart, whose clear also drops the
     * highlighted values.
     */
    public void clear() {
        mData = null;
        invalidate();
    }

    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    public abstract void calculateOffsets();

    public XAxis getXAxis() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public RectF getContentRect() { return mViewPortHandler.getContentRect(); }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return mHighlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTapEnabled = enabled; }
    public boolean isDragDecelerationEnabled() { return mDragDecelerationEnabled; }
    public void setDragDecelerationEnabled(boolean enabled) { mDragDecelerationEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return mDragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }
    public float getExtraTopOffset() { return mExtraTopOffset; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public float getExtraBottomOffset() { return mExtraBottomOffset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    /** Marks the entry at x in the given data set as the highlighted one and redraws. */
    public void highlightValue(float x, int dataSetIndex) {
        // dataSetIndex is not range-checked and no selection listener is called, unlike
        // MPAndroidChart, which clears the highlight for an out-of-range index and notifies its
        // listener.
        mIndicesToHighlight = new Highlight[] { new Highlight(x, Float.NaN, dataSetIndex) };
        invalidate();
    }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }

    public ChartTouchListener<?> getOnTouchListener() { return mChartTouchListener; }

    /** A chart touch listener replaces the chart's own gesture handling. */
    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        if (l instanceof ChartTouchListener) {
            mChartTouchListener = (ChartTouchListener<?>) l;
        } else {
            super.setOnTouchListener(l);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) {
            mViewPortHandler.setChartDimens(w, h);
            for (Runnable job : mJobs) post(job);
            mJobs.clear();
        }
        notifyDataSetChanged();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    /** Draws the custom legend labels in one row at the legend's alignment. */
    protected void drawLegend(Canvas c) {
        // Unlike MPAndroidChart, only custom entries are drawn, as plain labels without color
        // forms, so a legend left to build its entries from the data sets draws nothing here.
        if (!mLegend.isEnabled() || mLegend.getCustomEntries().isEmpty()) return;
        mDescPaint.setTypeface(mLegend.getTypeface());
        mDescPaint.setTextSize(mLegend.getTextSize());
        mDescPaint.setColor(mLegend.getTextColor());
        StringBuilder text = new StringBuilder();
        for (LegendEntry e : mLegend.getCustomEntries()) {
            if (e.label == null) continue;
            if (text.length() > 0) text.append("  ");
            text.append(e.label);
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? getHeight() - mLegend.getYOffset() : mLegend.getYOffset() + mDescPaint.getTextSize();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                mDescPaint.setTextAlign(Paint.Align.RIGHT);
                x = getWidth() - mLegend.getXOffset();
                break;
            case CENTER:
                mDescPaint.setTextAlign(Paint.Align.CENTER);
                x = getWidth() / 2f;
                break;
            default:
                mDescPaint.setTextAlign(Paint.Align.LEFT);
                x = mLegend.getXOffset();
                break;
        }
        c.drawText(text.toString(), x, y, mDescPaint);
    }
}
