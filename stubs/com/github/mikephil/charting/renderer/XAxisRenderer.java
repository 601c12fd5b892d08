// Stand-in for MPAndroidChart: draws the x axis' labels, grid lines and axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextSize(xAxis.getTextSize());
    }

    /** Measures one label line so the chart can leave room for it. */
    public void computeSize() {
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent);
        mXAxis.mLabelHeight = height;
        mXAxis.mLabelRotatedHeight = height;
        // Width is always that of "00" and the label angle is ignored, whereas MPAndroidChart
        // measures the longest formatted label and sizes the rotated box from the angle.
        mXAxis.mLabelWidth = (int) Math.ceil(mAxisLabelPaint.measureText("00"));
        mXAxis.mLabelRotatedWidth = mXAxis.mLabelWidth;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        float yOffset = mXAxis.getYOffset();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        switch (mXAxis.getPosition()) {
            case TOP:
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, new MPPointF(0.5f, 1f));
                break;
            case TOP_INSIDE:
                drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelRotatedHeight, new MPPointF(0.5f, 1f));
                break;
            case BOTTOM_INSIDE:
                drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, new MPPointF(0.5f, 0f));
                break;
            case BOTH_SIDED:
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, new MPPointF(0.5f, 1f));
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, new MPPointF(0.5f, 0f));
                break;
            default:
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, new MPPointF(0.5f, 0f));
                break;
        }
    }

    /** Draws each label value whose pixel x lies within the chart's width. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // Centred entries and first/last clipping avoidance are never applied here, though the
        // library honours both.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i] = mXAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (x < mViewPortHandler.offsetLeft() - 1f || x > mViewPortHandler.getChartWidth() - mViewPortHandler.offsetRight() + 1f) continue;
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
            drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        // Nothing clips these lines to the content rectangle, so grid lines scrolled out of it are
        // still drawn; the library clips them.
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i] = mXAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(positions);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < positions.length; i += 2) {
            c.drawLine(positions[i], mViewPortHandler.contentBottom(), positions[i], mViewPortHandler.contentTop(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition p = mXAxis.getPosition();
        if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTTOM_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }
}
