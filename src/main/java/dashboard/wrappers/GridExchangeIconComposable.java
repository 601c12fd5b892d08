/*
 * Replays one UsageRow call with a captured painter, label and value whenever the runtime invokes
 * it with a Composer. Only a changed mask is forwarded, with bit 0 set, because UsageRow takes no
 * defaults mask here.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.norriria.watts.feature.valtanex.ui.dashboard.components.GridExchangeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GridExchangeIconComposable implements Function2 {
    public final Painter painter;
    public final String label;
    public final double value;
    public final int changed;

    public GridExchangeIconComposable(Painter painter, String label, double value, int changed) {
        this.painter = painter;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // UsageRow receives four arguments after the painter, label and value: the Composer and a
        // single flag mask.
        GridExchangeCardKt.UsageRow(this.painter, this.label, this.value, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
