/*
 * Replays one GridExchangeCard call with a captured modifier, period label and two doubles
 * whenever the runtime invokes it with a Composer. The changed mask gets bit 0 set, and the
 * defaults mask is forwarded unchanged.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.dashboard.components.GridExchangeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridExchangeCardComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final double consumption;
    public final Modifier modifier;
    public final String period;
    public final double production;

    public GridExchangeCardComposable(Modifier modifier, String period, double production, double consumption, int changed, int defaults) {
        this.modifier = modifier;
        this.period = period;
        this.production = production;
        this.consumption = consumption;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // production goes before consumption, in the same order as the constructor. Both are
        // doubles, so a swap would still compile.
        GridExchangeCardKt.GridExchangeCard(this.modifier, this.period, this.production, this.consumption, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
