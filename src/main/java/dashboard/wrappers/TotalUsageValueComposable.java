/*
 * Replays one TotalUsageValue call with a captured modifier and double whenever the runtime
 * invokes it with a Composer. The changed mask gets bit 0 set, and the defaults mask is forwarded
 * unchanged.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.dashboard.components.GridExchangeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TotalUsageValueComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final double value;

    public TotalUsageValueComposable(Modifier modifier, double value, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The modifier comes first and the value second, the same order the constructor takes them
        // in.
        GridExchangeCardKt.TotalUsageValue(this.modifier, this.value, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
