/*
 * Replays a single linear loading indicator call in the (Composer, changed) lambda form Compose
 * uses for restarting. It reuses the modifier, indicator color, track color, changed mask and
 * default mask captured at construction, and has no visibility or transition parameters.
 */
package app.locationpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.VelvoNexLinearLoadingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinearLoadingIndicatorContent implements Function2 {
    public final int defaultMask;
    public final int changed;
    public final Modifier modifier;
    public final long color;
    public final long trackColor;

    public LinearLoadingIndicatorContent(Modifier modifier, long color, long trackColor, int changed, int defaultMask) {
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Ignores the passed changed value and forwards the stored one with bit 0 set, normalised by
     * updateChangedFlags.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        VelvoNexLinearLoadingIndicatorKt.VelvoNexLinearLoadingIndicator_RIQooxk(this.modifier, this.color, this.trackColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
