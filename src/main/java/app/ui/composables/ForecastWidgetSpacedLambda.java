/*
 * Replays a FillBarWithIndicator call with its two captured ratios and modifier when the Compose
 * runtime recomposes that scope. The int argument of invoke is ignored; the replay's flags come
 * from the captured mask.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.ForecastWidgetKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastWidgetSpacedLambda implements Function2 {
    public final float ratioOfRemainingSlots;
    public final float ratioOfDrawnIndicators;
    public final Modifier modifier;
    public final int changed;

    public ForecastWidgetSpacedLambda(
        final float ratioOfRemainingSlots,
        final float ratioOfDrawnIndicators,
        final Modifier modifier,
        final int changed
    ) {
        this.ratioOfRemainingSlots = ratioOfRemainingSlots;
        this.ratioOfDrawnIndicators = ratioOfDrawnIndicators;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured mask, with its lowest bit set as the forced marker, replaces whatever flags
        // the runtime passes in.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ForecastWidgetKt.FillBarWithIndicator(ratioOfRemainingSlots, ratioOfDrawnIndicators, modifier, composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
