/*
 * Captures every argument of one DayForecastContent call, including its two change-flag masks, so
 * the Compose runtime can replay that day row on recomposition. invoke casts the first argument to
 * a Composer and ignores the second. It then passes all captured values through in their original
 * order, followed by the recomputed masks.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.norriria.watts.velvonex.feature.insight.components.ForecastWidgetKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForecastWidgetLambda implements Function2 {
    public final String dayName;
    public final double maxNow;
    public final double maxDay;
    public final double minNow;
    public final double minDay;
    public final float maxProgress;
    public final float minProgress;
    public final Function1 onDayClicked;
    public final Modifier modifier;
    public final Dp roundedCornerShape;
    /**
     * Change flags for the first group of parameters; only this mask gets the forced bit on
     * replay.
     */
    public final int mask0;
    /**
     * Change flags for the remaining parameters, which do not fit in the first mask.
     */
    public final int mask1;

    public ForecastWidgetLambda(
        String dayName,
        double maxNow,
        double maxDay,
        double minNow,
        double minDay,
        float maxProgress,
        float minProgress,
        Function1 onDayClicked,
        Modifier modifier,
        final Dp roundedCornerShape,
        final int mask0,
        final int mask1
    ) {
        this.dayName = dayName;
        this.maxNow = maxNow;
        this.maxDay = maxDay;
        this.minNow = minNow;
        this.minDay = minDay;
        this.maxProgress = maxProgress;
        this.minProgress = minProgress;
        this.onDayClicked = onDayClicked;
        this.modifier = modifier;
        this.roundedCornerShape = roundedCornerShape;
        this.mask0 = mask0;
        this.mask1 = mask1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit marks the replay as forced. It belongs in the first mask only, so mask1
        // below is adjusted without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(mask0 | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(mask1);
        // The argument order must match DayForecastContent's signature exactly, because both the
        // day values and the masks are positional.
        ForecastWidgetKt.DayForecastContent(dayName, maxNow, maxDay, minNow, minDay, maxProgress, minProgress,
                onDayClicked, modifier, this.roundedCornerShape, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
