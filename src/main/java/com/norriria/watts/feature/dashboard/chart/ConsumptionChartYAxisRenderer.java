/*
 * Draws the Y-axis labels of an MPAndroidChart chart against the right edge of the content area.
 * The grid lines are drawn first, and then every label is shifted vertically by a fixed offset.
 * Text style comes from the axis each time, and the horizontal anchor depends on the label
 * position.
 */
package com.norriria.watts.feature.dashboard.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ConsumptionChartYAxisRenderer extends YAxisRenderer {

    /**
     * Passed to drawYLabels as the vertical offset for every label; on the canvas y grows
     * downward, so this negative value lifts labels above their tick positions.
     */
    public final Float yLabelOffset = -14f;

    public ConsumptionChartYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())  {
            return;
        }

        float[] positions = getTransformedPositions();

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        float xoffset = mYAxis.getXOffset();

        final YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        final YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();

        float xPos;

        // OUTSIDE_CHART anchors left-aligned labels xoffset to the right of the content edge;
        // otherwise right-aligned labels end xoffset inside it. For example, contentRight 300 and
        // xoffset 5 give 305 or 295.
        if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            xPos = mViewPortHandler.contentRight() + xoffset;
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            xPos = mViewPortHandler.contentRight() - xoffset;
        }


        // Render grid lines in base layer
        renderGridLines(canvas);

        // Labels are drawn after the grid so they paint on top of its lines.
        drawYLabels(canvas, xPos, positions, yLabelOffset);
    }
}
