// Stand-in for MPAndroidChart: a deferred zoom by scaleX around xValue.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ZoomJob implements Runnable {
    /** Pool of jobs; callers may swap it out to drop pooled jobs. */
    private static ObjectPool<ZoomJob> e = ObjectPool.create(1, new ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null));

    protected ViewPortHandler mViewPortHandler;
    protected float scaleX, scaleY, xValue, yValue;
    protected Transformer mTrans;
    protected YAxis.AxisDependency axisDependency;
    protected View view;

    public ZoomJob(ViewPortHandler viewPortHandler, float scaleX, float scaleY, float xValue, float yValue,
                   Transformer trans, YAxis.AxisDependency axis, View v) {
        mViewPortHandler = viewPortHandler;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.xValue = xValue;
        this.yValue = yValue;
        mTrans = trans;
        axisDependency = axis;
        view = v;
    }

    /**
     * MPAndroidChart's run zooms the viewport, centers it on xValue and yValue through mTrans,
     * then recycles the job; this one only calls chart.zoom.
     */
    @Override
    public void run() {
        if (view instanceof BarLineChartBase) {
            BarLineChartBase<?> chart = (BarLineChartBase<?>) view;
            chart.zoom(scaleX, scaleY, xValue, yValue);
        }
    }
}
