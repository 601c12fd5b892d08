// Stand-in for MPAndroidChart: legend settings; only custom entries are drawn (as text).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The base x and y offsets of 5 are kept; the library's legend uses 5 dp and 3 dp converted to
 * pixels.
 */
public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private LegendForm form = LegendForm.SQUARE;
    private boolean drawInside = false;
    private float xEntrySpace = 6f, formToTextSpace = 5f, formLineWidth = 3f, stackSpace = 3f, formSize = 8f;
    private float maxSizePercent = 0.95f;
    private final List<LegendEntry> custom = new ArrayList<>();

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public List<LegendEntry> getCustomEntries() { return custom; }
}
