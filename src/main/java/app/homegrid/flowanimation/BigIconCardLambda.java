/*
 * Stores the arguments of one big-icon card call so that invoke can run
 * MeasuredUnitFlowCardForBigIcon again with the Composer it is handed, which lets the card
 * recompose on its own.
 */
package app.homegrid.flowanimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BigIconCardLambda implements Function2 {
    public final Modifier $modifier;
    public final int $iconRes;
    public final long $backgroundColor;
    public final long $iconColor;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter order here differs from the call order in invoke, and fields are matched by
     * name, so reorder with care.
     */
    public BigIconCardLambda(int $iconRes, int $changed, int $default, long $backgroundColor, long $iconColor, Modifier $modifier) {
        this.$modifier = $modifier;
        this.$iconRes = $iconRes;
        this.$backgroundColor = $backgroundColor;
        this.$iconColor = $iconColor;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // OR-ing 1 into the stored changed mask sets the force bit, so the card runs again instead
        // of skipping; the defaults mask is passed on unchanged and the second argument is
        // ignored.
        MeasuredUnitFlowCardKt.MeasuredUnitFlowCardForBigIcon_eaDK9VM(this.$modifier, this.$iconRes, this.$backgroundColor, this.$iconColor, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
