/*
 * Re-runs one of two small icon-button composables with a stored boolean and change mask, acting
 * as a Function2 of Composer and Integer. Variant 0 calls ManualInverterSetupIconButton, and every
 * other value calls DropDownArrowIconButton.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.ManualInverterSetupContentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.systemsettings.HomegridSystemSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    // Selects which composable is recomposed
    public final int variant;
    public final boolean value;
    public final int changed;

    /**
     * The constructor takes variant last, after value and changed, unlike the field order.
     */
    public ScreenRecomposer(boolean value, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Both branches set the lowest bit of changed before normalizing it through
                // updateChangedFlags, which forces the call to recompose; only the target
                // composable differs.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean value = this.value;
                ManualInverterSetupContentKt.ManualInverterSetupIconButton(value, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, for example 1 or -3, lands here.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean value2 = this.value;
                HomegridSystemSettingsScreenKt.DropDownArrowIconButton(value2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
