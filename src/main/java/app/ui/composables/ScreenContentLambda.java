/*
 * Replays one of eleven composable calls, chosen by kind, with the arguments held in six generic
 * Object slots plus the changed and defaults ints. Each constructor fills the slots in a different
 * order, and invoke casts each slot back to the type its target expects. Every kind except 6
 * ignores the runtime's int argument and calls its target with the captured flags, with the forced
 * bit set. Kind 6 instead emits the badges above chart bars and honours the runtime's skip check.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Density;

import com.norriria.watts.component.velvonex.barchart.BarChartDataSet;
import com.norriria.watts.component.velvonex.barchart.BarChartKt;
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadge;
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration;
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeRenderer;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.priceplan.DevicePricePlanType;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown;
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdownKt;
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.HomegridConnectionIntroScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.EnterPasswordKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelScaffoldKt;
import com.norriria.watts.velvonex.feature.insight.components.NortaVelWidgetKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyListKt;
import com.norriria.watts.velvonex.feature.meters.MetersScreenKt;
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState;
import com.norriria.watts.velvonex.feature.dralavan.ui.component.selectseebbarvalue.InputTriggerSliderValueKt;
import com.norriria.watts.velvonex.feature.profile.ProfileScreenKt;
import com.norriria.watts.velvonex.feature.profile.ProfileViewModel;

import java.time.format.DateTimeFormatter;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; 0 to 9 have explicit cases and any other value reaches
     * InputTriggerSliderValue.
     */
    public final int kind;
    /**
     * The slot meaning depends on kind; each branch in invoke defines its own casts for these
     * Object fields.
     */
    public final Object first;
    public final Object second;
    // Recompose flags; in the bar badge variant this is the height of the bar area.
    public final int changed;
    public final Object third;
    // Default flags; in the bar badge variant this is the baseline offset of the bars.
    public final int defaults;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the Modifier in every branch except 6, where it holds the selected bar index state.
     */
    public final Object last;

    /**
     * Sets kind to 6 and stores the chart inputs. The two int parameters go into changed and
     * defaults, which that branch reads as the bar area height and the baseline.
     */
    public ScreenContentLambda(BarBadgeConfiguration barBadgeConfiguration, BarChartDataSet barChartDataSet,
            int barAreaHeight, BarBadgeRenderer barBadgeRenderer, int baseline, SubcomposeMeasureScope measureScope,
            MutableFloatState maxValueState, MutableState selectedIndexState) {
        this.kind = 6;
        this.first = barBadgeConfiguration;
        this.second = barChartDataSet;
        this.changed = barAreaHeight;
        this.third = barBadgeRenderer;
        this.defaults = baseline;
        this.fourth = measureScope;
        this.fifth = maxValueState;
        this.last = selectedIndexState;
    }

    /**
     * Every branch casts the first argument to a Composer. A slot filled by a constructor in an
     * order that disagrees with the branch's casts fails with a ClassCastException at replay time.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        Object last = this.last;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects the price plan in first, three Result values in second to
                    // fourth, a Function0 in fifth and the Modifier in last.
                    DevicePricePlanType pricePlanType = (DevicePricePlanType) first;
                    Result result = (Result) second;
                    Result result2 = (Result) third;
                    Result result3 = (Result) fourth;
                    Function0 function0 = (Function0) fifth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // For every branch except 6, the runtime's int argument is not used: the flags
                    // come from the captured changed value with the forced bit added, and defaults
                    // passes through unchanged.
                    NortaVelWidgetKt.NortaVelWidget(pricePlanType, result, result2, result3, function0,
                            modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DataDimension dataDimension = (DataDimension) first;
                    ConsumptionBreakdown consumptionBreakdown = (ConsumptionBreakdown) second;
                    Granularity granularity = (Granularity) third;
                    ConsumptionBreakdownType.ElectricityConsumptionBreakdownType breakdownType = (ConsumptionBreakdownType.ElectricityConsumptionBreakdownType) fourth;
                    Function1 function1 = (Function1) fifth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ConsumptionBreakdownKt.ConsumptionBreakdown(dataDimension, consumptionBreakdown, granularity,
                            breakdownType, function1, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // This call passes fifth before second to fourth, matching the constructor
                    // that stores its Function0 parameter in fifth.
                    ProfileViewModel profileViewModel = (ProfileViewModel) first;
                    Function0 function02 = (Function0) fifth;
                    Function0 function03 = (Function0) second;
                    Function0 function04 = (Function0) third;
                    Function0 function05 = (Function0) fourth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ProfileScreenKt.ProfileScreen(profileViewModel, function02, function03, function04, function05,
                            modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Matches the kind 3 constructor: fifth holds the back callback, first and
                    // third hold callbacks, fourth holds a Function1 and second holds the Result.
                    Function0 function05 = (Function0) fifth;
                    Function0 function06 = (Function0) first;
                    Function0 function07 = (Function0) third;
                    Function1 function1 = (Function1) fourth;
                    Result result = (Result) second;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    LocationListScreenKt.LocationListContent(function05, function06, function07, function1, result,
                            modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Again reads fifth as the first callback, so this kind is built with the
                    // constructor that places its Function0 in fifth.
                    MetersScreenUiState metersScreenUiState = (MetersScreenUiState) first;
                    Function0 function08 = (Function0) fifth;
                    Function1 function12 = (Function1) second;
                    Function1 function13 = (Function1) third;
                    Function2 function2 = (Function2) fourth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    DateTimeFormatter dateFormatter = MetersScreenKt.dateFormatter;
                    MetersScreenKt.MetersScreenContent(metersScreenUiState, function08, function12, function13,
                            function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            this.defaults);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Kind 5 uses the plain positional constructor: two strings, two Doubles and a
                    // further string, then the Modifier.
                    String str5 = (String) first;
                    Double d2 = (Double) second;
                    Double d3 = (Double) third;
                    String str6 = (String) fourth;
                    String str7 = (String) fifth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    DateTimeFormatter dateFormatter = ManualReadingsLazyListKt.dateFormatter;
                    ManualReadingsLazyListKt.MelviRioItem(str5, d2, d3, str6, str7, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    BarBadgeConfiguration barBadgeConfiguration = (BarBadgeConfiguration) first;
                    BarChartDataSet barChartDataSet = (BarChartDataSet) second;
                    BarBadgeRenderer barBadgeRenderer = (BarBadgeRenderer) third;
                    // The measure scope is used as the Density that converts badgeSpacing to
                    // pixels.
                    Density density = (SubcomposeMeasureScope) fourth;
                    FloatState maxValueState = (MutableFloatState) fifth;
                    State selectedIndexState = (MutableState) last;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    float badgeSpacing = BarChartKt.badgeSpacing;
                    // When the runtime reports that nothing relevant changed and execution may be
                    // skipped, the whole badge group is skipped via skipToGroupEnd.
                    if (composer.shouldExecute((intValue & 0xb) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1134747818, intValue, -1,
                                    "com.norriria.watts.component.velvonex.barchart.BarChart.<anonymous>.<anonymous> (BarChart.kt:280)");
                        }
                        // Places one badge for each configured BarBadge, taking its height from
                        // the data value of the bar at the badge's index.
                        for (BarBadge barBadge : barBadgeConfiguration.getBarBadges()) {
                            Float primaryValue = barChartDataSet.getPrimaryValueOrNullAtBar(barBadge.getIndex());
                            float barHeight = 0.0F;
                            // Scales the value into the bar area's pixel range. For example, value
                            // 50 with an area height of 200 and a maximum of 100 gives 100. A null
                            // value counts as 0. A maximum of 0 gives an infinite or NaN height,
                            // which the check below turns into zero.
                            float scaledHeight = (primaryValue != null ? primaryValue.floatValue() : 0.0F)
                                    * changed / maxValueState.getFloatValue();
                            Float validHeight = scaledHeight;
                            // Non-finite or negative heights count as zero
                            if (!(Math.abs(scaledHeight) <= Float.MAX_VALUE) || !(scaledHeight >= 0.0F)) {
                                validHeight = null;
                            }
                            if (validHeight != null) {
                                barHeight = validHeight;
                            }
                            int icon = barBadge.getIcon();
                            // Places the badge above the bar top. For example, a baseline of 300,
                            // a bar height of 100 and spacing that rounds to 8 px give y = 192.
                            int badgeY = this.defaults - (int) barHeight
                                    - density.roundToPx_0680j_4(BarChartKt.badgeSpacing);
                            int index = barBadge.getIndex();
                            Integer selectedIndex = (Integer) selectedIndexState.getValue();
                            // The first flag is true only for the badge at the selected index; the
                            // second is true whenever any bar is selected, so the renderer can
                            // tell the unselected badges from the state with no selection.
                            barBadgeRenderer.BarBadge_jM_yU8I(icon, badgeY,
                                    selectedIndex != null && index == selectedIndex.intValue(),
                                    (Integer) selectedIndexState.getValue() != null,
                                    Color.box_impl(barBadge.getTint_0d7_KjU()),
                                    barChartDataSet.getDataAtBar(barBadge.getIndex()), Modifier.Companion_2, composer,
                                    1572864);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 uses the constructor that stores its Function0 in fifth, so fifth is
                    // passed as the first callback.
                    String str8 = (String) first;
                    Function0 function09 = (Function0) fifth;
                    Function0 function010 = (Function0) second;
                    Function0 function011 = (Function0) third;
                    Function0 function012 = (Function0) fourth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    HomegridConnectionIntroScreenKt.HomegridConnectionIntroScreen(str8, function09, function010,
                            function011, function012, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kind 8 uses the text constructor: second and fourth are strings, third is a
                    // Function1, and fifth holds the Function0 that comes after the Modifier in
                    // EnterPassword's signature.
                    WifiNetwork wifiNetwork = (WifiNetwork) first;
                    String str10 = (String) second;
                    Function1 function1 = (Function1) third;
                    String str11 = (String) fourth;
                    Modifier modifier = (Modifier) last;
                    Function0 function013 = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    EnterPasswordKt.EnterPassword(wifiNetwork, str10, function1, str11, modifier, function013, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Here fourth and fifth are both Function3 values, and fifth follows the
                    // Modifier, as in the text constructor's layout.
                    HomegridPanel homegridPanel = (HomegridPanel) first;
                    String str14 = (String) second;
                    String str15 = (String) third;
                    Function3 function34 = (Function3) fourth;
                    Modifier modifier = (Modifier) last;
                    Function3 function35 = (Function3) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PanelScaffoldKt.PanelScaffold(homegridPanel, str14, str15, function34, modifier, function35,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 9 lands here and expects an Integer, a string, an
                    // ImmutableList, a second string and a Function1.
                    Integer num = (Integer) first;
                    String str16 = (String) second;
                    ImmutableList immutableList = (ImmutableList) third;
                    String str17 = (String) fourth;
                    Function1 function1 = (Function1) fifth;
                    Modifier modifier = (Modifier) last;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    InputTriggerSliderValueKt.InputTriggerSliderValue(num, str16, immutableList, str17, function1,
                            modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the five values in slot order, the Modifier in last and the kind given. Used for
     * branches whose targets take arguments in the same order.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth,
            Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.last = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Puts the string in second and the trailing function in fifth, which branches 8 and 9 read
     * after the Modifier.
     */
    public ScreenContentLambda(Object first, String text, Object third, Object fourth, Modifier modifier,
            Function function, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = text;
        this.third = third;
        this.fourth = fourth;
        this.last = modifier;
        this.fifth = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Places function0 in fifth and the other functions in second to fourth, which matches the
     * casts in kinds 2, 4 and 7.
     */
    public ScreenContentLambda(Object first, Function0 function0, Function function1, Function function2,
            Function function3, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = function0;
        this.second = function1;
        this.third = function2;
        this.fourth = function3;
        this.last = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind to 3 and scatters the callbacks over the slots in the order the kind 3 branch
     * reads them back.
     */
    public ScreenContentLambda(Function0 onNavigateBack, Function0 onNavigateToNotificationSettings,
            Function0 onNavigateToTariffsPages, Function1 onNavigateToGivePricingPlanFeedback, Result result,
            Modifier modifier, int changed, int defaults) {
        this.kind = 3;
        this.fifth = onNavigateBack;
        this.first = onNavigateToNotificationSettings;
        this.third = onNavigateToTariffsPages;
        this.fourth = onNavigateToGivePricingPlanFeedback;
        this.second = result;
        this.last = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
