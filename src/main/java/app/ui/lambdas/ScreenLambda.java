/*
 * Stores the arguments of one screen composable call and replays that call when invoked with a
 * Composer, so one class can serve as the restart callback for many different screens. Each
 * constructor sets kind and spreads its arguments over six untyped Object slots, each in its own
 * order. invoke loads the six slots into locals, switches on kind and casts each slot back to the
 * type that screen's parameter expects. A slot layout only has meaning together with its matching
 * switch branch, so a constructor and its case must change together. Every branch passes the
 * Composer and the recomputed changed mask through and returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.onboarding.TelriTraActionReference;
import app.trigger.steps.ActionLambda;

import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState;
import com.norriria.watts.velvonex.appbar.LocationTopAppBarViewModel;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentScreenUIState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.EnergyOverviewUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.HomegridPanel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.PanelBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyAndPowerFlowSchemesKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsUiState;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationUiState;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.LocationSettingChangeScreenContainerKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsViewModel;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.coroutines.flow.Flow;

/**
 * Recomposition callback that re-invokes one of several screen composables, selected by {@code kind},
 * with the captured arguments.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Picks the branch in invoke. The typed constructors fix it at 0 or at 2 to 9, and the two
     * constructors with a trailing int let the caller choose it. Any value outside 0 to 11 falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The six slots have no fixed meaning; each constructor decides which argument goes where, and
     * invoke depends on that exact placement when it casts. For example, kind 4 stores the
     * dashboard view model in fifth, and invoke reads fifth and passes it as the screen's first
     * argument.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed bitmask captured when the callback is built. invoke reuses it on every call instead
     * of taking a fresh mask from its arguments.
     */
    public final int changedFlags;

    /**
     * Kind 7. The arguments fill first to sixth in declaration order, which is also the order
     * invoke passes them to locationList.
     */
    public ScreenLambda(Modifier modifier, ImmutableList immutableList, String str, ImmutableMap locationLocale, Function1 function1, Function2 function2, int i) {
        this.kind = 7;
        this.first = modifier;
        this.second = immutableList;
        this.third = str;
        this.fourth = locationLocale;
        this.fifth = function1;
        this.sixth = function2;
        this.changedFlags = i;
    }

    /**
     * Kind 4. invoke reads fifth, third, first, sixth, second, fourth, which restores the declared
     * order: dashboard view model, app bar view model, function0, function2, function02,
     * function03.
     */
    public ScreenLambda(HomegridDashboardViewModel homegridDashboardViewModel, LocationTopAppBarViewModel locationTopAppBarViewModel, Function0 function0, Function2 function2, Function0 function02, Function0 function03, int i) {
        this.kind = 4;
        this.fifth = homegridDashboardViewModel;
        this.third = locationTopAppBarViewModel;
        this.first = function0;
        this.sixth = function2;
        this.second = function02;
        this.fourth = function03;
        this.changedFlags = i;
    }

    /**
     * Takes a caller-chosen kind and uses the layout fifth=obj, third=function1, sixth=obj2, then
     * first, second, fourth. invoke reads this layout for kind 1 (obj as ConsentsUiState, obj2 as
     * Function1) and for kind 10 (obj as ImmutableList, obj2 as Flow). A kind that does not match
     * its arguments only fails, with a ClassCastException, once invoke runs.
     */
    public ScreenLambda(Object obj, final Function1 function1, final Object obj2, Function0 onBack, Function0 onNavigate, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.fifth = obj;
        this.third = function1;
        this.sixth = obj2;
        this.first = onBack;
        this.second = onNavigate;
        this.fourth = function0;
        this.changedFlags = i;
    }

    /**
     * Takes a caller-chosen kind and uses the layout fourth=obj, fifth=obj2, third=function0, then
     * first, second, sixth=modifier, which matches kind 11 and the default branch. Those branches
     * cast the third slot to ActionLambda or TelriTraActionReference, so the value passed as
     * function0 must also be of that type.
     */
    public ScreenLambda(Object obj, Object obj2, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.fourth = obj;
        this.fifth = obj2;
        this.third = function0;
        this.first = function02;
        this.second = function03;
        this.sixth = modifier;
        this.changedFlags = i;
    }

    /**
     * Kind 6. invoke passes third, first, sixth, second, fourth, fifth, which gives back the
     * declared order: card list state, then the five callbacks.
     */
    public ScreenLambda(final ValtaNexCardListUiState valtaNexCards, final Function0 onRefresh, final Function1 onCardSettingChange, final Function0 onDateClicked, final Function0 onAddCard, Function0 onEditOrderClicked, int i) {
        this.kind = 6;
        this.third = valtaNexCards;
        this.first = onRefresh;
        this.sixth = onCardSettingChange;
        this.second = onDateClicked;
        this.fourth = onAddCard;
        this.fifth = onEditOrderClicked;
        this.changedFlags = i;
    }

    /**
     * Kind 3. Both URLs are cast to String, so only their slots keep them apart. invoke passes
     * third (the utility meter ownership URL) before sixth (the tariff URL), and swapping the
     * slots would swap the URLs without any error.
     */
    public ScreenLambda(final BaseLocationSettingChangeViewModel viewModel, final Function0 onBack, final Function0 function0, final String utilityMeterOwnershipTosExternalUrl, final String tariffTosExternalUrl, final Function3 onOptionSelected, int i) {
        this.kind = 3;
        this.fourth = viewModel;
        this.first = onBack;
        this.second = function0;
        this.third = utilityMeterOwnershipTosExternalUrl;
        this.sixth = tariffTosExternalUrl;
        this.fifth = onOptionSelected;
        this.changedFlags = i;
    }

    /**
     * Kind 9. The panel goes in second, which invoke reads first, followed by fourth, first,
     * fifth, third, sixth, matching the parameter order of PanelBottomSheetContent.
     */
    public ScreenLambda(final HomegridPanel panel, final EnergyOverviewUiState energy, final Function0 onNavigateToWifiBleSettings, final HomegridEnergyPowerFlowSchemeType liveFlowSchemeType, final BatteryChartType batteryChartType, final Function1 onSchemeSelected, int i) {
        this.kind = 9;
        this.second = panel;
        this.fourth = energy;
        this.first = onNavigateToWifiBleSettings;
        this.fifth = liveFlowSchemeType;
        this.third = batteryChartType;
        this.sixth = onSchemeSelected;
        this.changedFlags = i;
    }

    /**
     * Kind 0. address goes in third and gridety in sixth, and invoke passes first, third, sixth,
     * second, fourth, fifth. Because both values are Strings, nothing but the slot order keeps
     * them in the right place.
     */
    public ScreenLambda(final Function0 navigateToMeasuredUnitPriceSetup, final String address, final String gridety, final Function0 function0, final Function0 function01, final Function0 function02, int i) {
        this.kind = 0;
        this.first = navigateToMeasuredUnitPriceSetup;
        this.third = address;
        this.sixth = gridety;
        this.second = function0;
        this.fourth = function01;
        this.fifth = function02;
        this.changedFlags = i;
    }

    /**
     * Kind 5. function04 is stored in third, which invoke passes after fifth, so the callbacks
     * reach the screen in the order first, second, fourth, fifth, third, with the view model from
     * sixth last.
     */
    public ScreenLambda(final Function0 function0, final Function0 function01, final Function0 function02, final Function0 function03, final Function0 function04, final WelmeRenSettingsViewModel viewModel, int i) {
        this.kind = 5;
        this.first = function0;
        this.second = function01;
        this.fourth = function02;
        this.fifth = function03;
        this.third = function04;
        this.sixth = viewModel;
        this.changedFlags = i;
    }

    /**
     * Kind 8. invoke reads the view model from sixth first, then address from third, then the
     * callbacks from first, second, fourth, fifth.
     */
    public ScreenLambda(final HomegridConnectionConnectingViewModel viewModel, final String address, final Function0 onScanAnotherQrCode, final Function0 onDone, final Function0 onMoreInfo, final Function0 onNavigateBack, int i) {
        this.kind = 8;
        this.sixth = viewModel;
        this.third = address;
        this.first = onScanAnotherQrCode;
        this.second = onDone;
        this.fourth = onMoreInfo;
        this.fifth = onNavigateBack;
        this.changedFlags = i;
    }

    /**
     * Kind 2. The three Action callbacks go into fifth, third and sixth, and invoke passes them in
     * that order. Since they share one type, only their placement keeps them from being mixed up.
     */
    public ScreenLambda(final UserDataAggregationUiState state, final Action onChangeUtilityMeterOwnershipTosAccepted, final Action onChangeProductPrivacyPolicyAccepted, final Action onChangeTariffTosAccepted, final Function0 onLearnMore, final Function0 onDone, int i) {
        this.kind = 2;
        this.fourth = state;
        this.fifth = onChangeUtilityMeterOwnershipTosAccepted;
        this.third = onChangeProductPrivacyPolicyAccepted;
        this.sixth = onChangeTariffTosAccepted;
        this.first = onLearnMore;
        this.second = onDone;
        this.changedFlags = i;
    }

    /**
     * obj is cast to Composer in every branch and forwarded to the screen, and the result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The slots are copied to locals once, before the switch, but the local names do not
        // follow slot order. obj8 is first, obj4 is second, obj5 is third, obj7 is fourth, obj6 is
        // fifth, and obj3 is sixth.
        int i = this.kind;
        int i3 = this.changedFlags;
        Object obj3 = this.sixth;
        Object obj4 = this.second;
        Object obj8 = this.first;
        Object obj5 = this.third;
        Object obj6 = this.fifth;
        Object obj7 = this.fourth;
        switch (i) {
            case 0:
                // Every branch ORs 1 into the captured mask, which sets its lowest bit, and passes
                // the result through updateChangedFlags as the screen's changed parameter.
                HomegridSettingsSystemSettingsScreenKt.HomegridSettingsSystemSettingsScreen((Function0) obj8, (String) obj5, (String) obj3, (Function0) obj4, (Function0) obj7, (Function0) obj6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1, built by the generic constructor with a Function1 second argument: state
                // from fifth, then two Function1 callbacks from third and sixth.
                ConsentsScreenKt.ConsentsScreenContent((ConsentsUiState) obj6, (Function1) obj5, (Function1) obj3, (Function0) obj8, (Function0) obj4, (Function0) obj7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 2:
                UserDataAggregationScreenKt.UserDataAggregationScreenContent((UserDataAggregationUiState) obj7, (Action) obj6, (Action) obj5, (Action) obj3, (Function0) obj8, (Function0) obj4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 3:
                // The view model comes from fourth and the Function3 option callback from fifth;
                // both URL strings come from third and sixth, in that order.
                LocationSettingChangeScreenContainerKt.LocationSettingChangeScreenContainer((BaseLocationSettingChangeViewModel) obj7, (Function0) obj8, (Function0) obj4, (String) obj5, (String) obj3, (Function3) obj6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 4:
                // The sixth slot is cast to Function2 before the call, so a mismatched value fails
                // here rather than inside the dashboard screen.
                Function2 function2 = (Function2) obj3;
                HomegridDashboardScreenKt.HomegridDashboardScreen((HomegridDashboardViewModel) obj6, (LocationTopAppBarViewModel) obj5, (Function0) obj8, function2, (Function0) obj4, (Function0) obj7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 5:
                WelmeRenSettingsScreenKt.WelmeRenSettingsScreen((Function0) obj8, (Function0) obj4, (Function0) obj7, (Function0) obj6, (Function0) obj5, (WelmeRenSettingsViewModel) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 6:
                ValtaNexCardListScreenKt.ValtaNexCardListScreenContent((ValtaNexCardListUiState) obj5, (Function0) obj8, (Function1) obj3, (Function0) obj4, (Function0) obj7, (Function0) obj6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The slots are read in plain order except for the local names: first is the
                // Modifier, second the ImmutableList, third the String, fourth the map, fifth the
                // Function1 and sixth the Function2.
                VelvoNexLocationPickerDialogKt.locationList((Modifier) obj8, (ImmutableList) obj4, (String) obj5, (ImmutableMap) obj7, (Function1) obj6, (Function2) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 8:
                HomegridConnectionConnectingScreenKt.HomegridConnectionConnectingScreen((HomegridConnectionConnectingViewModel) obj3, (String) obj5, (Function0) obj8, (Function0) obj4, (Function0) obj7, (Function0) obj6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 9:
                PanelBottomSheetKt.PanelBottomSheetContent((HomegridPanel) obj4, (EnergyOverviewUiState) obj7, (Function0) obj8, (HomegridEnergyPowerFlowSchemeType) obj6, (BatteryChartType) obj5, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 10:
                Notification notification = NotificationCenterScreenKt.sampleNotification;
                // Kind 10, built by the generic constructor: fifth is the ImmutableList, third a
                // Function1, sixth a Flow, followed by the three Function0 callbacks from first,
                // second and fourth.
                NotificationCenterScreenKt.NotificationCenterContent((ImmutableList) obj6, (Function1) obj5, (Flow) obj3, (Function0) obj8, (Function0) obj4, (Function0) obj7, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 11: the flow scheme type comes from fourth and the state from fifth. The
                // third slot must hold an ActionLambda, and the Modifier from sixth is passed
                // last, just before the composer.
                HomegridEnergyAndPowerFlowSchemesKt.HomegridEnergyAndPowerFlowSchemesContent((HomegridEnergyPowerFlowSchemeType) obj7, (MeasuredUnitFlowSchemeUiState) obj6, (ActionLambda) obj5, (Function0) obj8, (Function0) obj4, (Modifier) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            default:
                // Reached by every kind outside 0 to 11, such as 12 or -1. All of them show the
                // consent-given screen, with its state in fourth, two action references in fifth
                // and third, and a Modifier in sixth.
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TelriTraConsentGivenScreenKt.TelriTraConsentGivenScreenContent((TelriTraConsentScreenUIState) obj7, (TelriTraActionReference) obj6, (TelriTraActionReference) obj5, (Function0) obj8, (Function0) obj4, (Modifier) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }
}
