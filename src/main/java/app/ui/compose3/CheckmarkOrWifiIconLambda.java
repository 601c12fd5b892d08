/*
 * Repeats one of two composable calls with stored arguments. invoke casts its first argument to a
 * Composer and, according to variant, calls either CheckmarkKt.Checkmark or
 * WifiNetworkItemComponentKt.WifiStrengthIcon with the same modifier and checked flag.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.ui.components.CheckmarkKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiNetworkItemComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckmarkOrWifiIconLambda implements Function2 {
    // 0 recomposes the checkmark, anything else the Wi-Fi strength icon
    public final int variant;
    public final Modifier modifier;
    public final boolean checked;
    /**
     * value and changed swap roles between the branches. For the checkmark, value is the changed
     * mask and changed is passed as the final argument. For the Wi-Fi icon, value is an ordinary
     * argument and changed is the mask.
     */
    public final int value;
    public final int changed;

    public CheckmarkOrWifiIconLambda(Modifier modifier, boolean checked, int value, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.checked = checked;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.variant) {
            case 0:
                ((Integer) p2).intValue();
                CheckmarkKt.Checkmark(this.modifier, this.checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.changed);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                WifiNetworkItemComponentKt.WifiStrengthIcon(this.modifier, this.checked, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
