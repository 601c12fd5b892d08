/*
 * Captures every argument of one BaseConsumptionAmulet call and replays that call whenever it is
 * invoked with a Composer, which lets it serve as the restart block of a Compose scope. Each
 * invocation forwards the same captured values in the same order. The changed mask gets bit 0 set
 * and the defaults mask passes unchanged.
 */
package app.consumption.amulet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption;
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.BaseConsumptionAmuletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BaseConsumptionAmuletComposable implements Function2 {
    public final int changed;
    /**
     * Bit mask of the parameters that took default values in the first call. It is forwarded
     * untouched, so the target applies the same defaults again.
     */
    public final int defaults;
    public final Consumption consumption;
    public final Function3 content;
    public final Modifier modifier;
    public final double unit;
    public final int unitCode;

    public BaseConsumptionAmuletComposable(Consumption consumption, double unit, int unitCode, Modifier modifier, Function3 content, int changed, int defaults) {
        this.consumption = consumption;
        this.unit = unit;
        this.unitCode = unitCode;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The argument order must match BaseConsumptionAmulet exactly: unit (a double) comes
        // before unitCode (an int), and content follows modifier.
        BaseConsumptionAmuletKt.BaseConsumptionAmulet(this.consumption, this.unit, this.unitCode, this.modifier, this.content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
