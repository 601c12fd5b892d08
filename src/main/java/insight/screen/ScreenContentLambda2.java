/*
 * Captures the full argument list of one of two composables, the insight screen for variant 0 or
 * the heating history pages for variant 1, and replays that call when invoked with a Composer and
 * an Integer. Each constructor stores its arguments in shared fields typed broadly enough to hold
 * both variants. invoke casts them back according to variant and forwards them, together with the
 * two change masks and the defaults mask, to the composable. All fields are final, so an instance
 * always repeats the same call with the same objects.
 */
package insight.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.barchart.BarChartBookmark;
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryContentKt;
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState;
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.insight.InsightScreenKt;
import com.norriria.watts.velvonex.feature.insight.InsightViewModel;
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel;
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel;
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

// Variant 0 renders the insight screen, variant 1 the heating history content.
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats anything but 0 as the history
     * variant.
     */
    public final int variant;
    /**
     * Each Or-named field holds the first named type in variant 0 and the second in variant 1. For
     * example, callbackOrMap is a Function0 callback for the insight screen and an ImmutableMap
     * for the history pages, and contentOrToggle is a Function2 content slot or a Boolean.
     */
    public final Object insightModelOrBookmark;
    public final Object appBarModelOrTargetPage;
    public final Object callbackOrLabel;
    public final Object callbackOrSecondLabel;
    /**
     * Typed as kotlin.Function, the common supertype, because variant 0 stores Function0 handlers
     * here and variant 1 stores Function1 handlers.
     */
    public final Function firstHandler;
    public final Function secondHandler;
    public final Function thirdHandler;
    public final Function0 secondAction;
    public final Object contentOrToggle;
    public final Function extraContentOrHandler;
    public final Modifier modifier;
    public final Object electricityModelOrGranularity;
    public final Object heatingModelOrDimension;
    public final Object waterModelOrUnit;
    public final Object liveDashboardModelOrUiState;
    public final boolean flag;
    public final Function0 action;
    public final Object callbackOrMap;
    /**
     * Holds the second Function0 callback in variant 0 and the BravaVanUi value in variant 1.
     */
    public final Object callbackOrUtilisation;
    public final int changed;
    public final int changed1;
    /**
     * A bitmask recording which parameters took their default values in the original call. Unlike
     * the change masks, it is forwarded unchanged.
     */
    public final int defaults;

    /**
     * Fields are assigned in a different order from the parameters. The four Function0 callbacks
     * land in callbackOrMap, callbackOrUtilisation, callbackOrLabel and callbackOrSecondLabel,
     * while content and extraContent go to contentOrToggle and extraContentOrHandler.
     */
    public ScreenContentLambda2(InsightViewModel insightViewModel, LocationTopAppBarViewModel locationTopAppBarViewModel, ElectricityInsightViewModel electricityInsightViewModel, HeatingInsightViewModel heatingInsightViewModel, WaterInsightViewModel waterInsightViewModel, ValtaNexDashboardViewModel valtaNexDashboardViewModel, boolean flag, Function0 action, Function0 secondAction, Function0 callback, Function2 content, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function2 extraContent, Function0 firstHandler, Function0 secondHandler, Function0 thirdHandler, Modifier modifier, int changed, int changed1, int defaults) {
        this.variant = 0;
        this.insightModelOrBookmark = insightViewModel;
        this.appBarModelOrTargetPage = locationTopAppBarViewModel;
        this.electricityModelOrGranularity = electricityInsightViewModel;
        this.heatingModelOrDimension = heatingInsightViewModel;
        this.waterModelOrUnit = waterInsightViewModel;
        this.liveDashboardModelOrUiState = valtaNexDashboardViewModel;
        this.flag = flag;
        this.action = action;
        this.secondAction = secondAction;
        this.callbackOrMap = callback;
        this.contentOrToggle = content;
        this.callbackOrUtilisation = secondCallback;
        this.callbackOrLabel = thirdCallback;
        this.callbackOrSecondLabel = fourthCallback;
        this.extraContentOrHandler = extraContent;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Here secondAction and the Boolean toggle come after the three Function1 handlers, whereas
     * the insight call takes secondAction right after action. invoke relies on each constructor's
     * mapping, so a field swapped in one constructor would reach the wrong parameter.
     */
    public ScreenContentLambda2(BarChartBookmark barChartBookmark, BarChartTargetPage barChartTargetPage, Granularity granularity, DataDimension dataDimension, DeviceUnit deviceUnit, boolean flag, Function0 action, HeatingUiState heatingUiState, ImmutableMap immutableMap, BravaVanUi bravaVanUi, String label, String secondLabel, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 secondAction, Boolean toggle, Function1 extraHandler, Modifier modifier, int changed, int changed1, int defaults) {
        this.variant = 1;
        this.insightModelOrBookmark = barChartBookmark;
        this.appBarModelOrTargetPage = barChartTargetPage;
        this.electricityModelOrGranularity = granularity;
        this.heatingModelOrDimension = dataDimension;
        this.waterModelOrUnit = deviceUnit;
        this.flag = flag;
        this.action = action;
        this.liveDashboardModelOrUiState = heatingUiState;
        this.callbackOrMap = immutableMap;
        this.callbackOrUtilisation = bravaVanUi;
        this.callbackOrLabel = label;
        this.callbackOrSecondLabel = secondLabel;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondAction = secondAction;
        this.contentOrToggle = toggle;
        this.extraContentOrHandler = extraHandler;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casts succeed only for the variant that the constructor set; reading a field as the
        // other variant's type would throw ClassCastException.
        switch (this.variant) {
            case 0:
                InsightViewModel insightViewModel = (InsightViewModel) this.insightModelOrBookmark;
                LocationTopAppBarViewModel locationTopAppBarViewModel = (LocationTopAppBarViewModel) this.appBarModelOrTargetPage;
                ElectricityInsightViewModel electricityInsightViewModel = (ElectricityInsightViewModel) this.electricityModelOrGranularity;
                HeatingInsightViewModel heatingInsightViewModel = (HeatingInsightViewModel) this.heatingModelOrDimension;
                WaterInsightViewModel waterInsightViewModel = (WaterInsightViewModel) this.waterModelOrUnit;
                ValtaNexDashboardViewModel valtaNexDashboardViewModel = (ValtaNexDashboardViewModel) this.liveDashboardModelOrUiState;
                Function0 callback = (Function0) this.callbackOrMap;
                Function2 content = (Function2) this.contentOrToggle;
                Function0 secondCallback = (Function0) this.callbackOrUtilisation;
                Function0 thirdCallback = (Function0) this.callbackOrLabel;
                Function0 fourthCallback = (Function0) this.callbackOrSecondLabel;
                Function2 extraContent = (Function2) this.extraContentOrHandler;
                Function0 firstInsightHandler = (Function0) this.firstHandler;
                Function0 secondInsightHandler = (Function0) this.secondHandler;
                Function0 thirdInsightHandler = (Function0) this.thirdHandler;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Map map = InsightScreenKt.granularityLabels;
                // OR-ing 1 sets the lowest change bit, so Compose runs the call again regardless
                // of its arguments. updateChangedFlags then rewrites the per-parameter bits for
                // reuse.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments follow the insight screen's parameter order. The four Function0
                // callbacks and both content slots sit between secondAction and the first handler,
                // and modifier precedes the Composer.
                InsightScreenKt.InsightScreen(insightViewModel, locationTopAppBarViewModel, electricityInsightViewModel, heatingInsightViewModel, waterInsightViewModel, valtaNexDashboardViewModel, this.flag, this.action, this.secondAction, callback, content, secondCallback, thirdCallback, fourthCallback, extraContent, firstInsightHandler, secondInsightHandler, thirdInsightHandler, this.modifier, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                return Unit.INSTANCE;
            // This branch handles variant 1. The history pages take the heating UI state, the map,
            // the BravaVanUi value and two strings before the three Function1 handlers.
            default:
                BarChartBookmark barChartBookmark = (BarChartBookmark) this.insightModelOrBookmark;
                BarChartTargetPage barChartTargetPage = (BarChartTargetPage) this.appBarModelOrTargetPage;
                Granularity granularity = (Granularity) this.electricityModelOrGranularity;
                DataDimension dataDimension = (DataDimension) this.heatingModelOrDimension;
                DeviceUnit deviceUnit = (DeviceUnit) this.waterModelOrUnit;
                HeatingUiState heatingUiState = (HeatingUiState) this.liveDashboardModelOrUiState;
                ImmutableMap immutableMap = (ImmutableMap) this.callbackOrMap;
                BravaVanUi bravaVanUi = (BravaVanUi) this.callbackOrUtilisation;
                String label = (String) this.callbackOrLabel;
                String secondLabel = (String) this.callbackOrSecondLabel;
                Function1 firstHistoryHandler = (Function1) this.firstHandler;
                Function1 secondHistoryHandler = (Function1) this.secondHandler;
                Function1 thirdHistoryHandler = (Function1) this.thirdHandler;
                // Cast to a boxed Boolean, matching the type the history constructor accepts.
                Boolean toggle = (Boolean) this.contentOrToggle;
                Function1 extraHandler = (Function1) this.extraContentOrHandler;
                Composer historyComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ImmutableList immutableList = HeatingHistoryContentKt.heatingBarItems;
                int historyChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // flag and action follow the leading values in both calls: six view models for the
                // insight screen and five chart and unit values here. secondAction moves to after
                // the third handler in this call.
                HeatingHistoryContentKt.HeatingHistoryPages(barChartBookmark, barChartTargetPage, granularity, dataDimension, deviceUnit, this.flag, this.action, heatingUiState, immutableMap, bravaVanUi, label, secondLabel, firstHistoryHandler, secondHistoryHandler, thirdHistoryHandler, this.secondAction, toggle, extraHandler, this.modifier, historyComposer, historyChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                // Unit stands for an empty result, since Kotlin function types must return an
                // object.
                return Unit.INSTANCE;
        }
    }
}
