/*
 * Replays an error composable for a captured Throwable and modifier whenever the runtime invokes
 * it with a Composer. The variant set at construction picks between two targets that take
 * identical argument lists. Both targets receive the captured changed mask with bit 0 set, and the
 * defaults mask unchanged.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.FailedGettingWifiListKt;
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ErrorAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorAmuletComposable implements Function2 {
    public final int variant;
    public final int changed;
    /**
     * Mask of the parameters that fell back to defaults in the first call. It is forwarded as is.
     */
    public final int defaults;
    public final Throwable error;
    public final Modifier modifier;

    public ErrorAmuletComposable(Throwable error, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.error = error;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 draws ErrorAmulet. Any other value, for example 1 or -1, draws
        // FailedGettingWifiList with the same error and modifier.
        switch (this.variant) {
            case 0:
                ((Integer) changedObject).intValue();
                ErrorAmuletKt.ErrorAmulet(this.error, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).intValue();
                FailedGettingWifiListKt.FailedGettingWifiList(this.error, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
