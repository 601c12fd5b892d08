/*
 * Stores every argument of one unit-value card call and replays it in invoke with the given
 * Composer, so the card can recompose on its own. The card takes so many parameters that its
 * changed state spans two masks. A third mask marks which parameters keep their defaults.
 */
package app.homegrid.flowanimation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitValueCardLambda implements Function2 {
    public final Modifier $modifier;
    /**
     * Boxed and possibly null; passed through as is, as is $fixedValueWidth.
     */
    public final Integer $countdownSeconds;
    public final long $unitColor;
    public final Double $value;
    public final String $unit;
    public final int $digits;
    public final boolean $bold;
    public final Float $fixedValueWidth;
    public final TextStyle $textStyle;
    public final long $textColor;
    public final int $valueLines;
    public final boolean $singleLine;
    /**
     * The first changed mask; only this one gets the force bit.
     */
    public final int $$changed;
    /**
     * The second changed mask covers the later parameters. It goes through updateChangedFlags
     * without the force bit.
     */
    public final int $$changed1;
    /**
     * A bit mask of parameters left at their defaults, passed on unchanged.
     */
    public final int $$default;

    public UnitValueCardLambda(Modifier $modifier, Integer $countdownSeconds, long $unitColor, Double $value, String $unit, int $digits, boolean $bold, Float $fixedValueWidth, TextStyle $textStyle, long $textColor, int $valueLines, boolean $singleLine, int $changed, int $changed1, int $default) {
        this.$modifier = $modifier;
        this.$countdownSeconds = $countdownSeconds;
        this.$unitColor = $unitColor;
        this.$value = $value;
        this.$unit = $unit;
        this.$digits = $digits;
        this.$bold = $bold;
        this.$fixedValueWidth = $fixedValueWidth;
        this.$textStyle = $textStyle;
        this.$textColor = $textColor;
        this.$valueLines = $valueLines;
        this.$singleLine = $singleLine;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int $dirty = this.$$changed;
        int $dirty1 = this.$$changed1;
        // Every value is positional, and several share a type (two longs, two ints, two booleans),
        // so a swapped pair would still compile; the order must match the target exactly.
        MeasuredUnitFlowCardKt.MeasuredUnitFlowCardForUnitValue_6n1ckPI(this.$modifier, this.$countdownSeconds, this.$unitColor, this.$value, this.$unit, this.$digits, this.$bold, this.$fixedValueWidth, this.$textStyle, this.$textColor, this.$valueLines, this.$singleLine, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags($dirty | 1), RecomposeScopeImplKt.updateChangedFlags($dirty1), this.$$default);
        return Unit.INSTANCE;
    }
}
