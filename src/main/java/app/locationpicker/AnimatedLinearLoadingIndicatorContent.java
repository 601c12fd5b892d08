/*
 * Holds every argument of one animated linear loading indicator call and replays that call when
 * invoked with a Composer, in the (Composer, changed flags) lambda shape Compose uses to restart a
 * composable. The fields are final, so each replay passes the same visibility, modifier, colors,
 * transitions and default mask.
 */
package app.locationpicker;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.VelvoNexLinearLoadingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedLinearLoadingIndicatorContent implements Function2 {
    public final int defaultMask;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final Modifier modifier;
    public final int changed;
    public final long trackColor;
    public final long color;
    public final boolean visible;

    public AnimatedLinearLoadingIndicatorContent(boolean visible, Modifier modifier, long color, long trackColor, EnterTransition enter, ExitTransition exit, int changed, int defaultMask) {
        this.visible = visible;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.enter = enter;
        this.exit = exit;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The incoming changed value is unboxed and discarded. The stored mask is sent instead, with
     * bit 0 set and passed through updateChangedFlags, and defaultMask goes through unchanged so
     * defaulted parameters stay defaulted.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        VelvoNexLinearLoadingIndicatorKt.AnimatedVelvoNexLinearLoadingIndicator_Y0xEhic(this.visible, this.modifier, this.color, this.trackColor, this.enter, this.exit, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
