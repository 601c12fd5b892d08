// Stand-in for MPAndroidChart: draws each visible bar data set as plain (gradient) rectangles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    /**
     * Ignores the animator's phases and draws no shadows, borders or stacks, unlike
     * MPAndroidChart.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        float base = (float) trans.getPixelForValues(0f, 0f).y;
        base = Math.max(mViewPortHandler.contentTop(), Math.min(mViewPortHandler.contentBottom(), base));
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            MPPointD left = trans.getPixelForValues(e.getX() - halfWidth, e.getY());
            MPPointD right = trans.getPixelForValues(e.getX() + halfWidth, e.getY());
            if (right.x < mViewPortHandler.contentLeft() || left.x > mViewPortHandler.contentRight()) continue;
            float top = (float) Math.min(left.y, base);
            float bottom = (float) Math.max(left.y, base);
            mBarRect.set((float) left.x, top, (float) right.x, bottom);
            GradientColor gradient = dataSet.getGradientColor(j);
            if (gradient != null) {
                // The gradient runs from start colour at the top edge to end colour at the bottom
                // edge; MPAndroidChart's runs from bottom to top.
                mRenderPaint.setShader(new LinearGradient(0f, top, 0f, bottom,
                        gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j));
            }
            drawBar(c, mBarRect, j);
        }
        mRenderPaint.setShader(null);
    }

    /** Draws one bar; subclasses may shape it (e.g. round its corners). */
    protected void drawBar(Canvas c, RectF bar, int entryIndex) {
        c.drawRect(bar, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                MPPointD p = trans.getPixelForValues(e.getX(), e.getY());
                if (p.x < mViewPortHandler.contentLeft() || p.x > mViewPortHandler.contentRight()) continue;
                // Always 4 px above the value point; MPAndroidChart places labels of negative bars
                // below them.
                c.drawText(set.getValueFormatter().getBarLabel(e), (float) p.x, (float) p.y - 4f, mValuePaint);
            }
        }
    }
}
