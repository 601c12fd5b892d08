/*
 * Holds every argument of one HistoryConsumptionBarChart call so Compose can re-run that exact
 * call when the recompose scope restarts. The constructor stores all twelve values, and invoke
 * forwards them in the same order together with the Composer it receives.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryConsumptionBarChartKt;
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Recomposition callback that re-invokes HistoryConsumptionBarChart with the captured arguments.
public final class HistoryConsumptionBarChartLambda implements Function2 {
    public final Granularity granularity;
    public final ImmutableList items;
    public final Function1 firstCallback;
    public final boolean flag;
    public final ConsumptionBreakdownType breakdownType;
    public final Function1 secondCallback;
    public final Modifier modifier;
    /**
     * This is a boxed Boolean, so it may be null, and it is forwarded as is.
     */
    public final Boolean optionalFlag;
    public final DataDimension dataDimension;
    public final int intArg;
    /**
     * These are the changed flags of the original call. invoke sets bit 0 on them before passing
     * them on, so the replayed call is treated as forced.
     */
    public final int changed;
    /**
     * This value is passed unchanged as the final argument after the updated flags.
     */
    public final int defaults;

    public HistoryConsumptionBarChartLambda(Granularity granularity, ImmutableList immutableList, Function1 firstCallback, boolean flag, ConsumptionBreakdownType consumptionBreakdownType, Function1 secondCallback, Modifier modifier, Boolean optionalFlag, DataDimension dataDimension, int intArg, int changed, int defaults) {
        this.granularity = granularity;
        this.items = immutableList;
        this.firstCallback = firstCallback;
        this.flag = flag;
        this.breakdownType = consumptionBreakdownType;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.optionalFlag = optionalFlag;
        this.dataDimension = dataDimension;
        this.intArg = intArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Example: a captured changed of 4 gives 4 | 1 = 5 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HistoryConsumptionBarChartKt.HistoryConsumptionBarChart(this.granularity, this.items, this.firstCallback, this.flag, this.breakdownType, this.secondCallback, this.modifier, this.optionalFlag, this.dataDimension, this.intArg, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
