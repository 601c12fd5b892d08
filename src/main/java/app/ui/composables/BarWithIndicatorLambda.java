/*
 * Holds the fraction, modifier and flag masks of one BarWithIndicator call. invoke can then repeat
 * that call on any Composer it is given, and it returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.insight.components.BarWithIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarWithIndicatorLambda implements Function2 {
    public final float fraction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public BarWithIndicatorLambda(float fraction,
                                   Modifier modifier,
                                   int changedFlags,
                                   int defaultFlags) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the Composer argument is used. The flags passed on are the stored changedFlags with
        // bit 0 set, so 0 becomes 1, and the result then goes through updateChangedFlags.
        // defaultFlags passes through untouched.
        BarWithIndicatorKt.BarWithIndicator(this.fraction, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.defaultFlags);
        return Unit.INSTANCE;
    }
}
