/*
 * Replays one of two composables that share a (Modifier, long, content) signature whenever the
 * runtime invokes it with a Composer. The variant set at construction decides both the target and
 * the type that content is cast to at call time. The changed mask gets bit 0 set, and the defaults
 * mask passes unchanged.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.dashboard.components.ConsumptionTrend;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerChartCardKt;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrendOrFlowCardComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    /**
     * Typed as Object so that one class can hold either a ConsumptionTrend or a Function2. The
     * required type depends on variant.
     */
    public final Object content;
    public final Modifier modifier;
    public final long ringColor;

    public TrendOrFlowCardComposable(Modifier modifier, long ringColor, Object content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.ringColor = ringColor;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 casts content to ConsumptionTrend for TrendIndicator. Any other value casts it
        // to Function2 for MeasuredUnitFlowCard. A content of the wrong type throws
        // ClassCastException only when invoke runs, not at construction.
        switch (this.variant) {
            case 0:
                ((Integer) changedObject).intValue();
                PowerChartCardKt.TrendIndicator_3IgeMak(this.modifier, this.ringColor, (ConsumptionTrend) this.content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).intValue();
                MeasuredUnitFlowCardKt.MeasuredUnitFlowCard_3IgeMak(this.modifier, this.ringColor, (Function2) this.content, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
