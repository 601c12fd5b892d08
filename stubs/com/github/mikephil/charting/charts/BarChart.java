// Stand-in for MPAndroidChart: a bar chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private boolean fitBars = false;
    private boolean drawBarShadow = false;
    private boolean highlightFullBar = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void calcXAxisRange(float xMin, float xMax) {
        float half = !fitBars || mData == null ? 0f : mData.getBarWidth() / 2f;
        mXAxis.calculate(xMin - half, xMax + half);
    }

    /** With fitBars, the x range grows by half a bar on each side so edge bars show whole. */
    public void setFitBars(boolean enabled) { fitBars = enabled; }
    public boolean isHighlightFullBarEnabled() { return highlightFullBar; }
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }
    /**
     * The flag is stored but never read here, so no bar shadow is drawn, unlike MPAndroidChart,
     * which draws a shadow behind each bar when it is enabled.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    @Override
    public BarData getBarData() {
        return mData;
    }
}
