// Stand-in for MPAndroidChart: draws each visible line data set as a polyline, with optional fill, circles and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;
    private final Path path = new Path();

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /**
     * Ignores the animator's phases, so lines do not animate in; MPAndroidChart limits entries by
     * phaseX and scales heights by phaseY.
     */
    protected void drawDataSet(Canvas c, LineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int n = set.getEntryCount();
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        trans.pointValuesToPixel(pts);
        path.reset();
        // The Bezier modes fall through to straight segments here; MPAndroidChart draws them as
        // cubic curves.
        boolean stepped = set.getMode() == LineDataSet.Mode.STEPPED;
        for (int i = 0; i < n; i++) {
            if (i == 0) {
                path.moveTo(pts[0], pts[1]);
            } else {
                if (stepped) path.lineTo(pts[i * 2], pts[i * 2 - 1]);
                path.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
        }
        if (set.isDrawFilledEnabled() && n > 1) {
            float base = (float) trans.getPixelForValues(0f, Math.max(0f, mChart.getAxis(set.getAxisDependency()).getAxisMinimum())).y;
            Path fill = new Path(path);
            fill.lineTo(pts[(n - 1) * 2], base);
            fill.lineTo(pts[0], base);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getFillColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
        }
        if (set.getLineWidth() > 0f) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            // One colour for the whole line; MPAndroidChart colours each segment from the set's
            // list when it holds several.
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                mRenderPaint.setColor(set.getCircleColor(i));
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        if (data == null) return;
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setColor(set.getValueTextColor());
            float lift = set.isDrawCirclesEnabled() ? set.getCircleRadius() * 1.75f : 8f;
            // Labels every entry, even off-screen ones; MPAndroidChart skips points outside the
            // content area.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = new float[]{e.getX(), e.getY()};
                trans.pointValuesToPixel(p);
                c.drawText(set.getValueFormatter().getPointLabel(e), p[0], p[1] - lift, mValuePaint);
            }
        }
    }
}
