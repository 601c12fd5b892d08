// Stand-in for MPAndroidChart: legend settings; only custom entries are drawn (as text).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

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
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }
    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }
    public LegendDirection getDirection() { return direction; }
    public void setDirection(LegendDirection value) { direction = value; }
    public LegendForm getForm() { return form; }
    public void setForm(LegendForm value) { form = value; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setDrawInside(boolean value) { drawInside = value; }
    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float value) { xEntrySpace = value; }
    public float getFormToTextSpace() { return formToTextSpace; }
    public void setFormToTextSpace(float value) { formToTextSpace = value; }
    public float getFormLineWidth() { return formLineWidth; }
    public void setFormLineWidth(float value) { formLineWidth = value; }
    public float getStackSpace() { return stackSpace; }
    public void setStackSpace(float value) { stackSpace = value; }
    public float getFormSize() { return formSize; }
    public void setFormSize(float value) { formSize = value; }
    public float getMaxSizePercent() { return maxSizePercent; }
    public void setMaxSizePercent(float value) { maxSizePercent = value; }

    public void setCustom(List<LegendEntry> entries) {
        custom.clear();
        custom.addAll(entries);
    }

    public List<LegendEntry> getCustomEntries() { return custom; }
}
