/*
 * Recomposition callback that re-runs one of two battery chart composables with the battery data
 * and Modifier captured at construction. Compose calls it with a Composer and an int. Kind 0
 * redraws the history chart, and any other kind redraws the state-of-charge chart.
 */
package app.homegrid.exchangepanel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryPanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BatteryPanelLambda implements Function2 {
    public final int kind;
    /**
     * Change flags from the original composable call, reused on every re-invocation.
     */
    public final int changed;
    public final Modifier modifier;
    public final HomegridEnergyHistoryUi.BatteryUi battery;

    public BatteryPanelLambda(HomegridEnergyHistoryUi.BatteryUi batteryUi, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.battery = batteryUi;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags are ORed with 1 and normalised by updateChangedFlags, so a
                // stored 4 becomes 5 before conversion. The int argument is unboxed but otherwise
                // ignored.
                BatteryPanelKt.ChartHistory(this.battery, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BatteryPanelKt.ChartStateOfCharge(this.battery, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
