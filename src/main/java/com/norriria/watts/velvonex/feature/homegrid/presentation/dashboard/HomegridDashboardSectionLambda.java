/*
 * Carries the arguments for one of two composable calls in one Function2 so Compose can restart
 * that call. The constructor sets the variant and what the two Object fields hold: two Strings for
 * variant 0, or a DailyPerformance Dimension and Target for variant 1. invoke casts them back for
 * the matching call. It passes the color, the modifier and the change flags, with bit 0 set.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceChartWithLegendKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambda: variant 0 renders the dates header text, any other variant a chart legend item.
 */
public final class HomegridDashboardSectionLambda implements Function2 {
    /**
     * Set to 0 by the String constructor and 1 by the Dimension constructor. Any value other than
     * 0 takes the legend branch.
     */
    public final int variant;
    public final Object textOrDimension;
    public final Object secondTextOrTarget;
    /**
     * Passed unchanged as the color argument of either call.
     */
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public HomegridDashboardSectionLambda(String text, long color, Modifier modifier, String secondText, int changed) {
        this.variant = 0;
        this.textOrDimension = text;
        this.color = color;
        this.modifier = modifier;
        this.secondTextOrTarget = secondText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.textOrDimension;
                String str2 = (String) this.secondTextOrTarget;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reading the formatter makes sure HomegridDashboardEnergyOverviewDatesHeaderKt is initialised first.
                DateTimeFormatter dateTimeFormatter = HomegridDashboardEnergyOverviewDatesHeaderKt.dayOfWeekFormatter;
                HomegridDashboardEnergyOverviewDatesHeaderKt.animatedText(str, this.color, this.modifier, str2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // These casts fail with ClassCastException if a String-variant instance reaches
                // this branch, so the variant and the field types must stay paired.
                DailyPerformance.Dimension dimension = (DailyPerformance.Dimension) this.textOrDimension;
                DailyPerformance.Target target = (DailyPerformance.Target) this.secondTextOrTarget;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PerformanceChartWithLegendKt.ChartLegendItem(dimension, target, this.color, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public HomegridDashboardSectionLambda(DailyPerformance.Dimension dimension, DailyPerformance.Target target, long color, Modifier modifier, int changed) {
        this.variant = 1;
        this.textOrDimension = dimension;
        this.secondTextOrTarget = target;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }
}
