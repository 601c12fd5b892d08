/*
 * Stores the arguments of one of two toggle-button composables and calls it when invoked with a
 * Composer: variant 0 draws the meter type toggle, and any other value draws the history
 * ToggleableButton. Each constructor fixes its variant. Both targets receive the same checked,
 * label, enabled, click handler and modifier values, only in a different argument order.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.history.components.ToggleableButtonKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final boolean checked;
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final int changed;
    public final int defaults;

    /**
     * Fixes variant 1, so invoke takes the default branch to ToggleableButton; the parameter order
     * matches that call.
     */
    public ToggleButtonLambda(boolean checked, String label, boolean enabled, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.variant = 1;
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is unboxed but unused. changed gets bit 0 set (for example, 4 becomes
     * 5) and goes through updateChangedFlags, while defaults passes through unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        int variant = this.variant;
        boolean enabled = this.enabled;
        String label = this.label;
        boolean checked = this.checked;
        int changed = this.changed;
        Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        switch (variant) {
            case 0:
                ValtaNexSetupSelectMeterTypeScreenKt.MeterTypeToggleButton(onClick, checked, label, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ToggleableButtonKt.ToggleableButton(checked, label, enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 0 so invoke calls MeterTypeToggleButton; the parameter order matches that
     * call.
     */
    public ToggleButtonLambda(Function0 onClick, boolean checked, String label, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.variant = 0;
        this.onClick = onClick;
        this.checked = checked;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
