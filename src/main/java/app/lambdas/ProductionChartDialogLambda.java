/*
 * Replays one of two composables with the arguments captured by its constructor, using slots
 * shared between both kinds. Kind 0 stores a production bar chart call, and kind 1 stores an
 * information dialog call. invoke uses memoizedEnumVal to cast each slot back to the type its kind
 * stored, then calls the composable with the captured flags with bit 0 set.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import com.norriria.watts.core.ui.components.VelvoNexInformationDialogKt;
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryProductionBarChartKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

// Kind 0 re-invokes HistoryProductionBarChart; kind 1 re-invokes VelvoNexInformationDialog.
public final class ProductionChartDialogLambda implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * This slot is typed as kotlin.Function so that both the Function1 of kind 0 and the Function0
     * of kind 1 fit. invoke casts it to the arity its kind needs.
     */
    public final Function function;
    public final boolean flag;
    /**
     * Holds the nullable Boolean in kind 0 and the button colors in kind 1.
     */
    public final Object optionArg;
    /**
     * Holds the second Function1 in kind 0 and the DialogProperties in kind 1.
     */
    public final Object extraArg;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int memoizedEnumVal;

    public ProductionChartDialogLambda(Granularity granularity, ImmutableList immutableList, Function1 function1, boolean flag, Boolean optionalFlag, Function1 secondCallback, Modifier modifier, int changed, int defaults) {
        this.memoizedEnumVal = 0;
        this.first = granularity;
        this.second = immutableList;
        this.function = function1;
        this.flag = flag;
        this.optionArg = optionalFlag;
        this.extraArg = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor fills extraArg and optionArg in the opposite roles from kind 0. The casts
     * in the default branch of invoke depend on exactly this layout, so both must change together.
     */
    public ProductionChartDialogLambda(String title, String text, Function0 function0, Modifier modifier, DialogProperties dialogProperties, VelvoNexIconButtonColors velvoNexIconButtonColors, boolean flag, int changed, int defaults) {
        this.memoizedEnumVal = 1;
        this.first = title;
        this.second = text;
        this.function = function0;
        this.modifier = modifier;
        this.extraArg = dialogProperties;
        this.optionArg = velvoNexIconButtonColors;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The constructors only ever set 0 or 1, so the default branch runs exactly for kind 1.
        switch (this.memoizedEnumVal) {
            case 0: {
                Granularity granularity = (Granularity) this.first;
                ImmutableList list = (ImmutableList) this.second;
                Function1 callback = (Function1) this.function;
                Boolean optionalFlag = (Boolean) this.optionArg;
                Function1 secondCallback = (Function1) this.extraArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The restart argument is ignored. The captured changed flags, with bit 0 set to
                // force execution, go to updateChangedFlags, and defaults is passed through
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryProductionBarChartKt.HistoryProductionBarChart(granularity, list, callback, this.flag, optionalFlag, secondCallback, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.first;
                String text = (String) this.second;
                Function0 callback = (Function0) this.function;
                DialogProperties properties = (DialogProperties) this.extraArg;
                VelvoNexIconButtonColors colors = (VelvoNexIconButtonColors) this.optionArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VelvoNexInformationDialogKt.VelvoNexInformationDialog(title, text, callback, this.modifier, properties, colors, this.flag, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
