// Stand-in for MPAndroidChart: a deferred "scroll the chart so xValue is at the left edge".
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob implements Runnable {
    /** Pool of jobs; callers may swap it out to drop pooled jobs. */
    private static ObjectPool<MoveViewJob> e = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    protected ViewPortHandler mViewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer mTrans;
    protected View view;

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        mViewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        mTrans = trans;
        view = v;
    }

    @Override
    public void run() {
        if (view instanceof BarLineChartBase) ((BarLineChartBase<?>) view).moveViewToX(xValue);
    }
}
