// Stand-in for MPAndroidChart: the x axis and where its labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;
    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle = 0f;

    public XAxis() {
        // Stored as a raw 4; the library converts 4 dp to pixels.
        mYOffset = 4f;
    }

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition pos) { position = pos; }
    public float getLabelRotationAngle() { return labelRotationAngle; }
}
