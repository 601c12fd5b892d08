/*
 * Replays one ReadyConsumptionAmulet call from nine captured values whenever the runtime invokes
 * it with a Composer. The constructor copies each value into a final field, and invoke forwards
 * them in the target's order. The changed mask gets bit 0 set, and the defaults mask passes
 * unchanged.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption;
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.ReadyConsumptionAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadyConsumptionAmuletComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final Consumption consumption;
    public final DeviceUnit country;
    public final Density language;
    public final Modifier modifier;
    public final Result selectedGranularity;
    public final double unit;
    public final int unitCode;

    /**
     * deviceUnit is stored in the field country, and density in the field language. Every other
     * parameter keeps its own name.
     */
    public ReadyConsumptionAmuletComposable(Consumption consumption, Result selectedGranularity, double unit, DeviceUnit deviceUnit, int unitCode, Modifier modifier, Density density, int changed, int defaults) {
        this.consumption = consumption;
        this.selectedGranularity = selectedGranularity;
        this.unit = unit;
        this.country = deviceUnit;
        this.unitCode = unitCode;
        this.modifier = modifier;
        this.language = density;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The forwarded order matches the constructor's order: consumption, Result, double,
        // DeviceUnit, int, Modifier, Density. A caller who builds this class positionally
        // therefore gets the same order in the call.
        ReadyConsumptionAmuletKt.ReadyConsumptionAmulet(this.consumption, this.selectedGranularity, this.unit, this.country, this.unitCode, this.modifier, this.language, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
