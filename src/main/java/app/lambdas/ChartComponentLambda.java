/*
 * Captures the arguments of one composable call so Compose can replay that call when its recompose
 * scope restarts. Each constructor stores its values in shared, loosely typed fields, and invoke
 * casts them back and calls the composable that matches memoizedEnumVal. The kind also decides how
 * the two ints are read. The X-axis renderer kinds 0, 1, 5 and 6 use lastInt as the changed flags
 * and firstInt as an ordinary argument. The other kinds use firstInt as the changed flags and pass
 * lastInt through as the trailing argument.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.barchart.xaxislabel.TemporalWithDelimitersXAxisLabelRenderer;
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer;
import com.norriria.watts.core.ui.components.WebViewKt;
import com.norriria.watts.velvonex.feature.history.components.chart.HistoryChartXAxisLabelRenderer;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeItemData;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.TypeSelectionListKt;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart.WelmeRenXAxisLabelRenderer;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;
import com.norriria.watts.velvonex.feature.price.components.chart.xaxislabel.PriceChartXAxisLabelRenderer;
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ReceivedAndSharedTilesKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition callback shared by several composables; the kind selects which one is re-invoked.
public final class ChartComponentLambda implements Function2 {
    /**
     * Holds the renderer for kinds 0, 1, 5 and 6, the URL string for kind 2, the TypeItemData for
     * kind 3, the Function3 for kind 4 and the received Double for kind 7; invoke casts it to the
     * type its kind expects.
     */
    public final Object firstArg;
    /**
     * Holds the label item for the renderer kinds (cast to ChartDataItem in kind 1 and to Pair in
     * kind 5, passed uncast in kinds 0 and 6), the Function1 for kind 2, the Function0 for kinds 3
     * and 4, and the shared Double for kind 7.
     */
    public final Object secondArg;
    /**
     * For the renderer kinds this is the int argument handed to XAxisLabel. For every other kind
     * it is the saved changed bitmask, which invoke ORs with 1 before calling updateChangedFlags.
     */
    public final int firstInt;
    public final boolean firstBoolean;
    public final boolean secondBoolean;
    public final Modifier modifier;
    /**
     * Mirror of firstInt. For the renderer kinds this holds the saved changed bitmask. For every
     * other kind it is passed unchanged as the last argument after the composer.
     */
    public final int lastInt;
    /**
     * The constructors at 64, 75, 97 and 108 fix this to 3, 2, 4 and 7. The renderer constructor
     * takes it from the caller. That caller must pass 0, 1, 5 or 6 together with a renderer of the
     * matching class, or the cast at the top of the chosen branch throws ClassCastException.
     */
    public final int memoizedEnumVal;

    public ChartComponentLambda(TypeItemData typeItemData, boolean firstBoolean, boolean secondBoolean, Function0 function0, Modifier modifier, int firstInt, int lastInt) {
        this.memoizedEnumVal = 3;
        this.firstArg = typeItemData;
        this.firstBoolean = firstBoolean;
        this.secondBoolean = secondBoolean;
        this.secondArg = function0;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.lastInt = lastInt;
    }

    public ChartComponentLambda(String str, Modifier modifier, boolean firstBoolean, boolean secondBoolean, Function1 function1, int firstInt, int lastInt) {
        this.memoizedEnumVal = 2;
        this.firstArg = str;
        this.modifier = modifier;
        this.firstBoolean = firstBoolean;
        this.secondBoolean = secondBoolean;
        this.secondArg = function1;
        this.firstInt = firstInt;
        this.lastInt = lastInt;
    }

    /**
     * This is the only constructor whose kind comes from the caller. It serves all four X-axis
     * renderers, so obj stays untyped until invoke picks the renderer.
     */
    public ChartComponentLambda(XAxisLabelRenderer xAxisLabelRenderer, Object obj, int firstInt, boolean firstBoolean, boolean secondBoolean, Modifier modifier, int lastInt, int kind) {
        this.memoizedEnumVal = kind;
        this.firstArg = xAxisLabelRenderer;
        this.secondArg = obj;
        this.firstInt = firstInt;
        this.firstBoolean = firstBoolean;
        this.secondBoolean = secondBoolean;
        this.modifier = modifier;
        this.lastInt = lastInt;
    }

    public ChartComponentLambda(boolean firstBoolean, boolean secondBoolean, Modifier modifier, Function3 function3, Function0 function0, int firstInt, int lastInt) {
        this.memoizedEnumVal = 4;
        this.firstBoolean = firstBoolean;
        this.secondBoolean = secondBoolean;
        this.modifier = modifier;
        this.firstArg = function3;
        this.secondArg = function0;
        this.firstInt = firstInt;
        this.lastInt = lastInt;
    }

    public ChartComponentLambda(boolean firstBoolean, boolean secondBoolean, Double received, Double shared, Modifier modifier, int firstInt, int lastInt) {
        this.memoizedEnumVal = 7;
        this.firstBoolean = firstBoolean;
        this.secondBoolean = secondBoolean;
        this.firstArg = received;
        this.secondArg = shared;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.lastInt = lastInt;
    }

    /**
     * The incoming changed value is unboxed and then discarded; a null throws
     * NullPointerException. The flags captured at construction are used instead. Bit 0 is set on
     * them because the callee's shouldExecute reads changed & 1, so the replayed call runs rather
     * than skipping. Example for kind 1 with lastInt 6: 6 | 1 = 7 is passed to updateChangedFlags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.memoizedEnumVal) {
            case 0: {
                HistoryChartXAxisLabelRenderer renderer = (HistoryChartXAxisLabelRenderer) this.firstArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastInt | 1);
                // The item stays an untyped Object here because this renderer's XAxisLabel accepts
                // secondArg without a cast.
                renderer.XAxisLabel(this.secondArg, this.firstInt, this.firstBoolean, this.secondBoolean, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                PriceChartXAxisLabelRenderer renderer = (PriceChartXAxisLabelRenderer) this.firstArg;
                ChartDataItem item = (ChartDataItem) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastInt | 1);
                renderer.XAxisLabel(item, this.firstInt, this.firstBoolean, this.secondBoolean, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                String url = (String) this.firstArg;
                Function1 function = (Function1) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                // Unlike the renderer branches, the flags come from firstInt, and lastInt follows
                // the composer as an extra trailing argument.
                WebViewKt.WebView(url, this.modifier, this.firstBoolean, this.secondBoolean, function, composer, updateChangedFlags, this.lastInt);
                return Unit.INSTANCE;
            }
            case 3: {
                TypeItemData data = (TypeItemData) this.firstArg;
                Function0 function = (Function0) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                TypeSelectionListKt.TypeItem(data, this.firstBoolean, this.secondBoolean, function, this.modifier, composer, updateChangedFlags, this.lastInt);
                return Unit.INSTANCE;
            }
            case 4: {
                Function3 function = (Function3) this.firstArg;
                Function0 function0 = (Function0) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                MetersScreenKt.MetersListItem(this.firstBoolean, this.secondBoolean, this.modifier, function, function0, composer, updateChangedFlags, this.lastInt);
                return Unit.INSTANCE;
            }
            case 5: {
                WelmeRenXAxisLabelRenderer renderer = (WelmeRenXAxisLabelRenderer) this.firstArg;
                Pair pair = (Pair) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastInt | 1);
                // A secondArg that is not a kotlin Pair fails the cast at 168 before any drawing
                // happens.
                renderer.XAxisLabel(pair, this.firstInt, this.firstBoolean, this.secondBoolean, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                TemporalWithDelimitersXAxisLabelRenderer renderer = (TemporalWithDelimitersXAxisLabelRenderer) this.firstArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.lastInt | 1);
                renderer.XAxisLabel(this.secondArg, this.firstInt, this.firstBoolean, this.secondBoolean, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // This branch covers kind 7 and any other kind not matched above. The booleans come
            // first in the call, ahead of the received and shared values, which is not the order
            // the fields were captured in.
            default: {
                Double received = (Double) this.firstArg;
                Double shared = (Double) this.secondArg;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                ReceivedAndSharedTilesKt.ReceivedAndSharedTiles(this.firstBoolean, this.secondBoolean, received, shared, this.modifier, composer, updateChangedFlags, this.lastInt);
                return Unit.INSTANCE;
            }
        }
    }
}
