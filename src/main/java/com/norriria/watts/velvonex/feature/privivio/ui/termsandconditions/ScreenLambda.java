/*
 * Bundles the arguments of twenty-three unrelated composable calls into one Function2 object that
 * is later called with a Composer and an Integer of changed flags. A constructor stores a case
 * number in caseId, up to four arguments in the slots first to fourth, and an int in intArg.
 * invoke switches on caseId, casts the four slots to the types the chosen composable expects, and
 * calls it again with them. Every field is final and set once, so each run replays the same call.
 * The bar chart case is the only one that draws through its own logic instead of delegating, and
 * the only one that reads the flags passed to invoke.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet;
import com.norriria.watts.component.velvonex.barchart.ComposableSingletons$BarChartKt;
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration;
import com.norriria.watts.component.velvonex.barchart.selectbar.selectedbartopmessage.SelectedBarTopMessageRenderer;
import com.norriria.watts.core.common.extensions.MathExtKt;
import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.feature.user.domain.model.DeviceConfiguration;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeMode;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerSchemesLoadingStateInformationKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsViewModel;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.components.ManualReadingsLazyListKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUI;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.InAppMessageUIInsights;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueViewModel;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterScreenKt;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexNavigationStep;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexSetupNavigationKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel;

import taldezo.ui.InAppMessageLaunchHandler;

import java.math.BigDecimal;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Implements Function2 with raw types, so invoke receives plain Objects and casts them; a slot
 * that holds the wrong type for its caseId fails with ClassCastException when invoke runs, not
 * when the object is built.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 21 have their own labels, and any other value, including
     * the 22 set by the last constructor, reaches the default branch.
     */
    public final int caseId;

    /**
     * Holds the leading argument of the chosen call, such as a view model, UI state or
     * ColumnScope; in the bar chart case it is the BarChartDataSet and in the default case the
     * Modifier.
     */
    public final Object first;

    /**
     * Many cases read this slot as a Function0 or Function1 callback, but others read it as a UI
     * state, Double, Consumption, NavController, Action, view model or SelectBarConfiguration; the
     * constructor that takes a Function always stores it here.
     */
    public final Object second;

    /**
     * Passed wherever its case needs it, not always third: cases 1, 3, 4, 5, 6, 8, 9, 14 and the
     * default hand it to the composable ahead of the second slot.
     */
    public final Object third;

    /**
     * In the bar chart case this is the MutableFloatState whose value divides the scaled bar
     * value.
     */
    public final Object fourth;

    /* Changed flags for the composable calls; the bar chart case uses it as the scale of the selected bar. */
    public final int intArg;

    /**
     * Stores every slot exactly as given, so a caller must place each argument in the slot its
     * case reads in invoke, not in the composable's own parameter order.
     */
    public ScreenLambda(int intArg, int caseId, Object first, Object second, Object third, Object fourth) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.intArg = intArg;
    }

    /**
     * Every case except 12 ignores changedObject and forwards intArg | 1 through
     * RecomposeScopeImplKt.updateChangedFlags, so the lowest flag bit is always set and the
     * composable runs again with its stored arguments rather than being skipped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseId = this.caseId;
        int intArg = this.intArg;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch returns Unit.INSTANCE, so invoke never yields null.
        switch (caseId) {
            case 0:
                TermsListScreenKt.termsListContent((TermsAndConditionsUiState) first, (Function1) second, (Function0) third, (Function0) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 1:
                // Case 1 passes the slots in the order third, fourth, second, first, which is the
                // parameter order of the constructor reserved for this case.
                LocationSettingsScreenKt.LocationSettingsScreen((Function0) third, (Function0) fourth, (Function1) second, (LocationSettingsViewModel) first, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 2:
                AvailableNotificationTriggerListScreenKt.AvailableNotificationTriggerListScaffold((Result) first, (Function1) second, (Function0) third, (Function0) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 3:
                ChangeThresholdPercentageScreenKt.ChangeThresholdPercentageScreen((ChangeThresholdPercentageViewModel) first, (Function0) third, (Function0) fourth, (Function0) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 4:
                // The ColumnScope travels in first, the Result in third and the value callback in
                // second, so swapping second and third here would fail the Result cast.
                ChangeThresholdPercentageScreenKt.ThresholdSlider((ColumnScope) first, (Result) third, (ImmutableList) fourth, (Function1) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 5:
                ChangeThresholdValueScreenKt.ChangeThresholdValueScreen((ChangeThresholdValueViewModel) first, (Function0) third, (Function0) fourth, (Function0) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 6:
                ChangeThresholdValueScreenKt.ThresholdInputField((ColumnScope) first, (Result) third, (BigDecimal) fourth, (Function1) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 7:
                ValtaNexCardListScreenKt.ValtaNexCardListScreen((ValtaNexCardListUiState) first, (Function1) second, (Function0) third, (Modifier) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 8:
                ValtaNexCardSettingsScreenKt.ValtaNexCardSettingsScreen((ValtaNexCardSettingsViewModel) first, (Function0) third, (Function0) fourth, (Function1) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 9:
                ValtaNexCardSettingsScreenKt.ValtaNexCardSettingsContent((ValtaNexCardSettingsUiState) first, (Function0) third, (Function0) fourth, (Function0) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 10:
                // Case 10 casts second to Double, so the boxed number sits in the slot other cases
                // use for callbacks.
                ManualReadingsLazyListKt.MonthConsumptionHeader((String) first, (Double) second, (String) third, (Modifier) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 11:
                VelvoNexLocationPickerDialogKt.consumptionAmulet((DeviceConfiguration) first, (Consumption) second, (Double) third, (Modifier) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 12: {
                BarChartDataSet dataSet = (BarChartDataSet) first;
                SelectBarConfiguration selectBarConfiguration = (SelectBarConfiguration) second;
                State mutableState = (MutableState) third;
                FloatState maxValueState = (MutableFloatState) fourth;
                Composer composer = (Composer) composerObject;
                // Unlike the other cases, reads the flags Compose passes to invoke instead of
                // using intArg.
                int changedFlags = (Integer) changedObject;
                // The body runs unless bits 0, 1 and 3 of the flags equal exactly 2 and the
                // composer allows skipping; when it skips, skipToGroupEnd keeps what was emitted
                // last time.
                if (composer.shouldExecute((changedFlags & 0xb) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and the traceEventEnd call below are both guarded by
                        // isTraceInProgress and must stay paired.
                        ComposerKt.traceEventStart(1710996625, changedFlags, -1, "com.norriria.watts.component.velvonex.barchart.BarChart.<anonymous>.<anonymous> (BarChart.kt:300)");
                    }
                    // The selected index may be null when no bar is chosen; it then becomes
                    // Integer.MIN_VALUE before the lookup.
                    Integer num = (Integer) mutableState.getValue();
                    Float primaryValueOrNullAtBar = dataSet.getPrimaryValueOrNullAtBar(num != null ? num.intValue() : Integer.MIN_VALUE);
                    Integer num2 = (Integer) mutableState.getValue();
                    // MathExtKt.maxOrNull picks the larger of the primary and secondary values at
                    // the selected bar, for example 40 and 60 give 60; a null result counts as 0
                    // below.
                    Float maxValue = (Float) MathExtKt.maxOrNull((Comparable[]) new Float[]{primaryValueOrNullAtBar, dataSet.getSecondaryValueOrNullAtBar(num2 != null ? num2.intValue() : Integer.MIN_VALUE)});
                    // Scale the larger value of the bar; infinite, NaN or negative results fall back to 0
                    float scaledValue = (maxValue != null ? maxValue.floatValue() : 0.0f) * intArg / maxValueState.getFloatValue();
                    // Example: a maximum of 60, intArg 200 and a max state of 300 give 60 * 200 /
                    // 300 = 40.0; a max state of 0 gives Infinity, or NaN when the maximum is also
                    // 0.
                    Float finiteValue = scaledValue;
                    // abs(x) <= Float.MAX_VALUE is false for Infinity and NaN, and x >= 0 is false
                    // for NaN and negatives, so one test covers all three.
                    if (!(Math.abs(scaledValue) <= Float.MAX_VALUE) || !(scaledValue >= 0.0f)) {
                        finiteValue = null;
                    }
                    float barValue = 0.0f;
                    if (finiteValue != null) {
                        barValue = finiteValue;
                    }
                    Unit unit = null;
                    // A null configuration or a configuration without a renderer takes the empty
                    // replace group; otherwise the renderer draws its message for the selected
                    // bar.
                    SelectedBarTopMessageRenderer selectedBarTopMessageRenderer = selectBarConfiguration != null ? selectBarConfiguration.getSelectedBarTopMessageRenderer() : null;
                    if (selectedBarTopMessageRenderer == null) {
                        // Each branch opens a replace group with its own key, even when empty, so
                        // Compose can tell the branches apart in the slot table across
                        // recompositions.
                        composer.startReplaceGroup(-370909089);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-704701470);
                        Integer num3 = (Integer) mutableState.getValue();
                        Object dataAtBar = dataSet.getDataAtBar(num3 != null ? num3.intValue() : Integer.MIN_VALUE);
                        Integer num4 = (Integer) mutableState.getValue();
                        // The index handed to the renderer falls back to 0 when none is selected,
                        // while the lookups above use Integer.MIN_VALUE; barValue is truncated to
                        // int, so 40.7 becomes 40.
                        selectedBarTopMessageRenderer.SelectedBarTopMessage(dataAtBar, num4 != null ? num4.intValue() : 0, (int) barValue, Modifier.Companion, composer, 3072);
                        composer.endReplaceGroup();
                        // unit records that the renderer ran; it stays null when there was no
                        // renderer, which selects the fallback content below.
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        composer.startReplaceGroup(-704693852);
                        // Without a renderer, draws the prebuilt lambda held by
                        // ComposableSingletons$BarChartKt in its own replace group instead.
                        ComposableSingletons$BarChartKt.INSTANCE.getLambda$_1824847177$app_envprodRelease().invoke(composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-704703152);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
                AddUtilityChooseMeterScreenKt.AddUtilityChooseMeter((AddUtilityViewModel) first, (Function1) second, (Function0) third, (Function0) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 14:
                // Case 14 uses the same slot order as cases 3 and 5: view model first, then third,
                // fourth and finally second.
                AddUtilitySignInScreenKt.AddUtilitySignInScreen((AddUtilityViewModel) first, (Function0) third, (Function0) fourth, (Function0) second, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 15:
                ValtaNexScreenKt.AmuletWithIconButton((ColumnScope) first, (DashboardUiState) second, (Function0) third, (Function0) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 16:
                // Case 16 reads two Result values and two Action values, so none of its slots
                // holds a Function.
                AddMeterMainScreenKt.UtilitiesPlaceholderCard((Result) first, (Action) second, (Result) third, (Action) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 17:
                TaldeZoInPagerInsightsKt.InAppMessageItem((InAppMessageUIInsights) first, (Function1) second, (InAppMessageLaunchHandler) third, (Modifier) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 18:
                TaldeZoInPagerKt.inAppMessageItem((InAppMessageUI) first, (Function1) second, (InAppMessageLaunchHandler) third, (Modifier) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 19:
                HomegridEnergyPowerSchemesLoadingStateInformationKt.Error((HomegridEnergyPowerFlowSchemeMode) first, (MeasuredUnitFlowSchemeUiState) second, (Function0) third, (Modifier) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 20:
                // Case 20 reads fourth as a Function3 and passes it as the handler's last
                // argument, after the NavController from second and the step from third.
                ValtaNexSetupNavigationKt.ValtaNexSetupNavigationHandler((ValtaNexSetupViewModel) first, (NavController) second, (ValtaNexNavigationStep) third, (Function3) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 21:
                ValtaNexSetupEncryptionKeyScreenKt.ValtaNexSetupEncryptionKeyScreen((ValtaNexSetupEncryptionKeyViewModel) first, (ValtaNexSetupViewModel) second, (Function0) third, (Function0) fourth, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            default:
                // DraleRoBluetoothContent takes its Modifier from first and its
                // callbacks from the other three slots. This ordering matches the Modifier
                // constructor at the bottom.
                DraleRoBluetoothScreenKt.DraleRoBluetoothContent((Function0) third, (Function1) second, (Function0) fourth, (Modifier) first, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseId at 12 and stores the scale in intArg; selectedBarState holds the selected bar
     * index as an Integer or null, and maxValueState is the divisor used in the scaling.
     */
    public ScreenLambda(BarChartDataSet dataSet, int scale, SelectBarConfiguration selectBarConfiguration, MutableState selectedBarState, MutableFloatState maxValueState) {
        this.caseId = 12;
        this.first = dataSet;
        this.intArg = scale;
        this.second = selectBarConfiguration;
        this.third = selectedBarState;
        this.fourth = maxValueState;
    }

    /**
     * The Function argument always lands in second, with intArg and caseId taken last; the caller
     * chooses the case, so it must match the slot types that case casts to.
     */
    public ScreenLambda(Object first, Object third, Object fourth, Function function, int intArg, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = function;
        this.intArg = intArg;
    }

    /**
     * Fixes caseId at 1; the parameter names show which slot each argument of
     * LocationSettingsScreen is read from in invoke.
     */
    public ScreenLambda(Function0 third, Function0 fourth, Function1 second, LocationSettingsViewModel first, int intArg) {
        this.caseId = 1;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.intArg = intArg;
    }

    /**
     * Sets caseId 22, which has no case label, so invoke routes it to the default branch that
     * calls DraleRoBluetoothContent.
     */
    public ScreenLambda(Function0 third, Function1 second, Function0 fourth, Modifier first, int intArg) {
        this.caseId = 22;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.intArg = intArg;
    }
}
