/*
 * Replays one PowerCardLatestValue call for a captured power reading whenever the runtime invokes
 * it with a Composer. The changed mask gets bit 0 set, and the defaults mask is forwarded
 * unchanged.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerChartCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PowerCardLatestValueComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final float latestActualPowerKw;

    public PowerCardLatestValueComposable(float latestActualPowerKw, int changed, int defaults) {
        this.latestActualPowerKw = latestActualPowerKw;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The float is forwarded as is, with no unit conversion.
        PowerChartCardKt.PowerCardLatestValue(this.latestActualPowerKw, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
