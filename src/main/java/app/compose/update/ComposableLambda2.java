/*
 * Wraps one call to one of twenty composable functions in a Function2 that takes a Composer and an
 * Integer. Each instance holds a kind code, three untyped arguments and an int of changed flags.
 * invoke casts the three arguments to the types its chosen callee expects, passes them on with the
 * composer and recomputed flags, and returns Unit. The casts happen only inside invoke, so the
 * kind code and the slot each argument was stored in must agree; if they do not, a
 * ClassCastException appears during composition, not at construction.
 */
package app.compose.update;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.dispatch.MeterSelectionHandler;
import app.dispatch.MeterValueAction;
import app.onboarding.TelriTraActionReference;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.components.SelectorWidth;
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage;
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel;
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel;
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.error.VelvoNexErrorHandlerKt;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentScreenUIState;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.CurrencyCo2SelectorKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryPanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.ChartLegendData;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceChartWithLegendKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeMode;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerSchemesLoadingStateInformationKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerInsightsKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.TaldeZoInPagerKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.BaseValtaNexAmuletKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothScreenKt;

import taldezo.ui.InAppMessageLaunchHandler;


import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.Flow;

/**
 * All five fields are final and invoke only reads them, so one instance can be invoked repeatedly
 * with different composers and always reaches the same callee with the same arguments.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 18 pick a named case, and every other value,
     * including the 19 set by the view-model constructor and any negative value, falls to the
     * default case.
     */
    public final int kind;
    /**
     * The three captured arguments are stored untyped, and which slot is cast to what depends on
     * the kind. The slot names do not follow the callee's parameter order; kind 15, for example,
     * passes second, third, first.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    /**
     * invoke never reads the Integer it receives and instead derives the callee's flags from this
     * stored value.
     */
    public final int changed;

    /**
     * Fixes kind to 15, whose case passes scope, flow and function to NotificationsList in that
     * order, so the slots chosen here match the casts in that case.
     */
    public ComposableLambda2(ColumnScope scope, Flow flow, Function0 function, int changed) {
        this.kind = 15;
        this.second = scope;
        this.third = flow;
        this.first = function;
        this.changed = changed;
    }

    /**
     * Generic form in which the caller chooses the kind and must put each argument in the slot
     * that kind's case casts it from; nothing here checks that they match.
     */
    public ComposableLambda2(Object first, int changed, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 19, which no case matches, so invoke takes the default branch, reading the
     * view model from third and the two callbacks from first and second.
     */
    public ComposableLambda2(ValtaNexSetupViewModel viewModel, Function0 first, Function0 second, int changed) {
        this.kind = 19;
        this.third = viewModel;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Generic form with first typed as Function0 and third as Function. This fits cases such as
     * kind 1, which casts first to Function0 and third to Function3 and passes second, as the
     * Result, ahead of both.
     */
    public ComposableLambda2(Object second, Function0 first, Function third, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Copies the fields into locals, switches on kind, and calls that kind's composable with the
     * cast arguments, the composer and the updated flags. Every case returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer. The unboxing
                // on the next line throws NullPointerException for null and ClassCastException for
                // any other type, even though its value is discarded.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags sees it. A stored 6
                // (binary 110) becomes 7 (binary 111), and a stored 7 stays 7, so the bit is set
                // whatever the caller stored.
                WelmeRenChangeNameScreenKt.WelmeRenChangeNameScreen((Function0) first, (Function0) second, (WelmeRenChangeNameViewModel) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Argument order here differs from the slot names: the Result from second comes
                // first, then the Function0 from first, then the Function3 from third.
                VelvoNexErrorHandlerKt.VelvoNexErrorHandler((Result) second, (Function0) first, (Function3) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WelmeRenChangeUnitPriceScreenKt.WelmeRenChangeUnitPriceScreen((Function0) first, (Function0) second, (WelmeRenChangeUnitPriceViewModel) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CurrencyCo2SelectorKt.CurrencyCo2Selector((SelectorWidth) first, (DailyPerformance.Dimension) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BatteryPanelKt.AnimatedChartSwitcher((BatteryChartType) first, (Modifier) second, (Function4) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BaseValtaNexAmuletKt.MainValueChangeAnimation((LiveMeterData.Phases) first, (Modifier) second, (Function4) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 6 and 7 take the same slot types, a String, a Function1 and a
                // MeterValueAction, so swapping their kind codes would still cast cleanly but show
                // the other sheet.
                AddWelmeRenScreenKt.EditPriceSheet((String) first, (Function1) second, (MeterValueAction) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddWelmeRenScreenKt.EditTitleSheet((String) first, (Function1) second, (MeterValueAction) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 8 and 9 share the same slot layout except for first, which must be a
                // MeterUnitModel here and a MeterTypeModel in case 9.
                AddWelmeRenScreenKt.EditUnitSheet((MeterUnitModel) first, (ImmutableList) second, (MeterSelectionHandler) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AddWelmeRenScreenKt.EditTypeSheet((MeterTypeModel) first, (ImmutableList) second, (MeterSelectionHandler) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 10 and 11 take identical argument types but call functions in two
                // different classes.
                TaldeZoInPagerInsightsKt.HideInAppMessageButton((ColumnScope) first, (InAppMessage) second, (InAppMessageLaunchHandler) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TaldeZoInPagerKt.hideInAppMessageButton((ColumnScope) first, (InAppMessage) second, (InAppMessageLaunchHandler) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PerformanceUiState.Ready readyState = PerformanceBottomSheetKt.readyState;
                // Cases 12 to 14 all take a Dimension in first and a Modifier in third. Only
                // second differs: a Function1 here, ChartLegendData in 13 and a Map in 14.
                PerformanceBottomSheetKt.TileHeader((DailyPerformance.Dimension) first, (Function1) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PerformanceChartWithLegendKt.ChartLegend((DailyPerformance.Dimension) first, (ChartLegendData) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PerformanceChartWithLegendKt.Chart((DailyPerformance.Dimension) first, (Map) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The order here is second, third, first, matching the slots filled by the kind-15
                // constructor.
                NotificationsKt.NotificationsList((ColumnScope) second, (Flow) third, (Function0) first, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HomegridEnergyPowerSchemesLoadingStateInformationKt.Loading((HomegridEnergyPowerFlowSchemeMode) first, (MeasuredUnitFlowSchemeUiState) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The dialog state comes from second and is passed ahead of the Function0 taken
                // from first.
                TelriTraConsentGivenScreenKt.ConsentGivenDialog((TelriTraConsentScreenUIState.Dialog) second, (Function0) first, (TelriTraActionReference) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both second and third are cast to TelriTraActionReference, so the two are told
                // apart only by their slot.
                TelriTraConsentScreenKt.OnboardingResultDialog((TelriTraConsentScreenUIState.Dialog) first, (TelriTraActionReference) second, (TelriTraActionReference) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 19 and for any value outside 0 to 18. A wrong kind therefore lands
            // here and throws ClassCastException at the cast of third unless third holds a
            // ValtaNexSetupViewModel or null.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ValtaNexSetupRequestBluetoothScreenKt.ValtaNexSetupRequestBluetoothScreen((ValtaNexSetupViewModel) third, (Function0) first, (Function0) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
