/*
 * A content lambda that takes a hide flag, a Composer and a changed mask. It shows the value with
 * its unit only when the flag is false, and a hidden value leaves an empty group.
 */
package app.homegrid.flowanimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UnitValueContentLambda implements Function3 {
    public final Double $value;
    public final String $unit;
    public final int $digits;
    public final boolean $bold;

    public UnitValueContentLambda(Double $value, String $unit, int $digits, boolean $bold) {
        this.$value = $value;
        this.$unit = $unit;
        this.$digits = $digits;
        this.$bold = $bold;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean hideValue = (Boolean) p0;
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // When the bits in mask 6 are clear, the caller has not said whether hideValue changed.
        // The composer then compares it with the stored value and records 4 for changed or 2 for
        // unchanged.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(hideValue) ? 4 : 2;
        }
        // Skipping is considered only when the masked bits equal 18. For example, an incoming 16
        // with an unchanged flag gives 18, while a changed flag gives 20, whose masked bits are
        // 16, so the body runs.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(31381725, $changed, -1, "com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardForUnitValue.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeasuredUnitFlowCard.kt:206)");
            }
            // Both branches open groups with distinct keys, so toggling visibility swaps one group
            // for the other.
            if (hideValue) {
                $composer.startReplaceGroup(-1409801789);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(93071507);
                // Masks of 0 leave ValueWithUnit to compare each argument itself.
                MeasuredUnitFlowCardKt.ValueWithUnit(this.$value, this.$unit, this.$digits, this.$bold, $composer, 0, 0);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
