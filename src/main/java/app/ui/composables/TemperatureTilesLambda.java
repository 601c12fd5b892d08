/*
 * Replays a three-value temperature tile call on a new Composer. The constructor stores three
 * Integers, a modifier and the two flag masks. invoke hands them to one of two TemperatureTiles
 * functions that share a name but live in different packages. The insight version is imported, and
 * the other is written with its full package name because the simple names clash.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.TemperatureTilesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for the insight TemperatureTiles (variant 0) or the heating history one (otherwise)
public final class TemperatureTilesLambda implements Function2 {
    public final int variant;
    /**
     * These are boxed Integers, so null can be stored here and is forwarded as null. The three
     * values are passed first to third in the same order.
     */
    public final Integer firstValue;
    public final Integer secondValue;
    public final Integer thirdValue;
    public final Modifier modifier;
    /**
     * The stored change mask. invoke reads it but never writes it back.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public TemperatureTilesLambda(Integer firstValue,
                                   Integer secondValue,
                                   Integer thirdValue,
                                   Modifier modifier,
                                   int changedFlags,
                                   int defaultFlags,
                                   int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Computed once before the switch. Bit 0 is ORed in, so a stored 10 becomes 11, and then
        // updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.variant) {
            case 0:
                TemperatureTilesKt.TemperatureTiles(this.firstValue, this.secondValue,
                        this.thirdValue, this.modifier, composer, updateChangedFlags, this.defaultFlags);
                break;
            default:
                // Written fully qualified because the simple name TemperatureTilesKt already
                // refers to the insight package import.
                com.norriria.watts.velvonex.feature.history.heating.components.TemperatureTilesKt.TemperatureTiles(
                        this.firstValue, this.secondValue, this.thirdValue, this.modifier,
                        composer, updateChangedFlags, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
