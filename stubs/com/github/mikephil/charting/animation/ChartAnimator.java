// Stand-in for MPAndroidChart: animation phases; charts here are drawn fully (phase 1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
