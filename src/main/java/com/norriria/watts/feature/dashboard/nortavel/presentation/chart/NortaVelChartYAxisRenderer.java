/*
 * Draws the chart's y-axis for the MPAndroidChart library with custom placement. renderAxisLabels
 * picks the label x position and text alignment from the axis side and label position, then calls
 * renderGridLines itself before drawing the labels, so the lines lie beneath the text.
 * renderGridLines walks the transformed label positions and builds each line through linePath,
 * which spans from the left content offset to the full chart width.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y-axis renderer that shifts the labels up by a fixed offset and draws each grid line
 * from the left offset across the whole chart width, skipping the first one.
 */
public class NortaVelChartYAxisRenderer extends YAxisRenderer {

    /**
     * Passed as the offset to drawYLabels, which adds it to each label's y pixel, so every label
     * is drawn 14 px above its grid line; a positive value would move labels down.
     */
    public final Float labelYOffset = -14f;

    public NortaVelChartYAxisRenderer(ViewPortHandler viewPortHandler,
                                               YAxis yAxis,
                                               Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /**
     * Draws the axis labels on the specified canvas
     *
     * @param c
     */
    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        // Holds x,y pixel pairs, one pair per axis entry, so entry k's y value sits at index 2k+1.
        float[] positions = getTransformedPositions();

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        float xoffset = mYAxis.getXOffset();
        float yoffset = labelYOffset;
        float x;
        YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();

        if (dependency == YAxis.AxisDependency.LEFT) {

            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                x = mViewPortHandler.offsetLeft() - xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                x = mViewPortHandler.offsetLeft() + xoffset;
            }

        } else {

            // On the right side the test is inverted: inside labels align right and end left of
            // contentRight, outside labels align left and start past it.
            if (labelPosition != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                x = mViewPortHandler.contentRight() - xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                x = mViewPortHandler.contentRight() + xoffset;
            }
        }

        renderGridLines(c);

        drawYLabels(c, x, positions, yoffset);
    }

    /**
     * draws the grid lines to the screen
     *
     * @param c
     */
    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            float[] positions = getTransformedPositions();

            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mYAxis.getGridDashPathEffect());

            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();

            // draw the grid, leaving out the first line
            for (int i = 0; i < positions.length; i += 2) {
                // Index 0 is the first pair, so it gets no line; with three entries positions has
                // length 6 and lines are drawn only at positions[3] and positions[5].
                if (i > 0) {
                    c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);

                    // Resetting after each draw keeps the shared path from collecting earlier
                    // lines, which would otherwise be redrawn every time.
                    gridLinePath.reset();
                }
            }
            c.restoreToCount(clipRestoreCount);
        }

        if (mYAxis.isDrawZeroLineEnabled())
            drawZeroLine(c);
    }

    @Override
    public Path linePath(Path p, int i, float[] positions) {
        // Uses the viewport's left offset and the full chart width, so the line runs past the
        // content's right edge into the right margin.
        p.moveTo(mViewPortHandler.offsetLeft(), positions[i + 1]);
        p.lineTo(mViewPortHandler.getChartWidth(), positions[i + 1]);
        return p;
    }
}
