/*
 * Replays one of four chart composables from a captured modifier and sample list whenever the
 * runtime invokes it with a Composer. The variant chosen at construction picks the target on every
 * call. Each target gets the captured changed mask with bit 0 set, plus the unchanged defaults
 * mask.
 */
package dashboard.wrappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.chart.line.LineChartKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerChartCardKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.ConsumptionChartKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power.PowerChartKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChartComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final List samples;

    /**
     * The two constructors differ only in whether the modifier or the list comes first. They set
     * the same fields, so either one can build any variant.
     */
    public ChartComposable(Modifier modifier, List samples, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.samples = samples;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Samples-first form. Its result behaves the same as the modifier-first constructor.
     */
    public ChartComposable(List samples, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.samples = samples;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variant 0 calls PowerChartCard, 1 calls ConsumptionChart, 2 calls PowerChart, and 3 or
        // any other value calls LineChart. For example, variant 7 falls through to the default
        // branch.
        switch (this.variant) {
            case 0:
                ((Integer) changedObject).intValue();
                PowerChartCardKt.PowerChartCard(this.modifier, this.samples, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedObject).intValue();
                ConsumptionChartKt.ConsumptionChart(this.modifier, this.samples, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedObject).intValue();
                PowerChartKt.PowerChart(this.modifier, this.samples, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedObject).intValue();
                // LineChart takes the samples before the modifier, unlike the three targets above,
                // which take the modifier first.
                LineChartKt.LineChart(this.samples, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).intValue();
                LineChartKt.LineChart(this.samples, this.modifier, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
