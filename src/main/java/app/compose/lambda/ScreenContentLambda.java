/*
 * Re-invokes one of thirty composables, a lifecycle event effect plus twenty-nine UI functions,
 * with three arguments captured at construction. A constructor stores the arguments in firstArg,
 * secondArg and thirdArg. invoke then switches on caseIndex, casts each field to its target's
 * parameter type in a case-specific order, and calls the target. Each call passes the Composer,
 * changed flags with bit 0 set, and the untouched defaultFlags.
 */
package app.compose.lambda;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexTopAppBarDropDownKt;
import com.norriria.watts.core.ui.appbar.dropdown.VelvoNexTopAppBarDropDownState;
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthKt;
import com.norriria.watts.core.ui.components.VelvoNexWiFiStrengthThresholds;
import com.norriria.watts.core.ui.error.ErrorWithReloadKt;
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork;
import com.norriria.watts.feature.valtanex.ui.components.permission.RequestPermissionScreenKt;
import com.norriria.watts.feature.valtanex.ui.components.wifi.WiFiScreenKt;
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverviewDates;
import com.norriria.watts.velvonex.error.VelvoNexErrorHandlerKt;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroScreenKt;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.history.components.PricePlanWidgetKt;
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.TestStep;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.BatteryTestContentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.components.FailedInitialRetrievalContentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.HomegridTopBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.WifiList;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.PermissionsBlockedDialogKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiSelectionKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardEnergyOverviewDatesHeaderKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.TileSubtitleKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListUiState;
import com.norriria.watts.velvonex.feature.insight.components.ConsumptionDateLabelKt;
import com.norriria.watts.velvonex.feature.insight.components.ForecastWidgetKt;
import com.norriria.watts.velvonex.feature.insight.ui.InsightViewMetersButtonKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.components.HeatingTypeSelectionListKt;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel;
import com.norriria.watts.velvonex.feature.welmeren.addreading.components.MeterSelectionContentKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationsKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.component.RemoveNotificationTriggerButtonKt;
import com.norriria.watts.velvonex.feature.price.Price15minScreenKt;
import com.norriria.watts.velvonex.feature.price.Prices15minViewModel;
import com.norriria.watts.velvonex.feature.utility.domain.model.Provider;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.DashboardUiState;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ErrorAmuletKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.ValtaNexAmuletKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.components.WifiNetworkItemKt;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

/*
 * Recompose lambda shared by several composables: caseIndex selects which composable is
 * re-invoked with the captured arguments and updated changed flags.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Values 0 to 28 each select a named case. Any other value, including negatives and 29, falls
     * to the Notifications call in the default branch.
     */
    public final int caseIndex;
    /**
     * The fields are named by constructor slot, not by the target's parameter position. For
     * example, case 8 passes firstArg, thirdArg and secondArg in that order.
     */
    public final Object firstArg;
    /**
     * The second and third constructors always put their Function0 parameter here. The generic
     * constructor accepts any object.
     */
    public final Object thirdArg;
    public final Object secondArg;
    /**
     * The captured $changed mask of the original call. It is never forwarded raw: each branch
     * first sets bit 0 and passes the result through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged. This $default mask marks which parameters fall back to their default
     * values, so it must fit the parameter list of the case that caseIndex selects.
     */
    public final int defaultFlags;

    /**
     * Generic form, used when the target takes the arguments in slot order first, second, third,
     * as in case 2 where ConsumptionWeekLabel receives date, locale and modifier. The parameters
     * interleave: changed, firstArg, default, secondArg, caseIndex, thirdArg.
     */
    public ScreenContentLambda(int $$changed, Object firstArg, int $$default, Object secondArg, int i, Object thirdArg) {
        this.caseIndex = i;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = $$changed;
        this.defaultFlags = $$default;
    }

    /**
     * Suits targets whose Function0 callback is the middle parameter. For example, new
     * ScreenContentLambda(plan, onClick, modifier, c, d, 8) stores onClick in thirdArg, and case 8
     * reads firstArg, thirdArg, secondArg to call PricePlanWidget(plan, onClick, modifier).
     */
    public ScreenContentLambda(Object firstArg, Function0 function0, Object secondArg, int $$changed, int $$default, int i) {
        this.caseIndex = i;
        this.firstArg = firstArg;
        this.thirdArg = function0;
        this.secondArg = secondArg;
        this.changedFlags = $$changed;
        this.defaultFlags = $$default;
    }

    /**
     * Suits targets that take a Function0 first. Cases 19, 24 and 25 read thirdArg first, then
     * firstArg, then secondArg. Any overload can feed any case as long as the stored values have
     * the types the case casts to. A mismatch throws ClassCastException only when invoke runs.
     */
    public ScreenContentLambda(Function0 function0, Object firstArg, Object secondArg, int $$changed, int $$default, int i) {
        this.caseIndex = i;
        this.thirdArg = function0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = $$changed;
        this.defaultFlags = $$default;
    }

    /**
     * Called with a Composer and a changed value. Every branch returns Unit.INSTANCE after calling
     * its target with the Composer, the recomputed changed flags and defaultFlags.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The locals alias the fields, and their names do not follow the field names: obj2 is
        // firstArg, noName_1 is secondArg and obj is thirdArg. Read every case with this mapping.
        int i = this.caseIndex;
        int k = this.changedFlags;
        Object noName_1 = this.secondArg;
        Object obj = this.thirdArg;
        Object obj2 = this.firstArg;
        switch (i) {
            case 0:
                // Slot order is direct here: the event comes from firstArg, the owner from
                // secondArg and the effect callback from thirdArg.
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) noName_1;
                Function0 effect = (Function0) obj;
                Composer $composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // k | 1 sets the force bit, so the restarted call runs instead of skipping. With k
                // = 0b0110 the value given to updateChangedFlags is 0b0111. Every branch below
                // repeats this step.
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, effect, $composer, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                String viewTitle = (String) obj2;
                // secondArg must hold a Painter. Any other non-null type fails this cast before
                // RequestPermissionScreen is reached.
                Painter painter = (Painter) noName_1;
                Function0 openSettings = (Function0) obj;
                Composer $composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                RequestPermissionScreenKt.RequestPermissionScreen(viewTitle, painter, openSettings, $composer2, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                LocalDate date = (LocalDate) obj2;
                Locale locale = (Locale) noName_1;
                Modifier modifier = (Modifier) obj;
                Composer $composer3 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ConsumptionDateLabelKt.ConsumptionWeekLabel(date, locale, modifier, $composer3, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj2;
                // The list comes from firstArg and the time from secondArg. The Modifier rides
                // last in thirdArg, as in case 2.
                ZonedDateTime zonedDateTime = (ZonedDateTime) noName_1;
                Modifier modifier2 = (Modifier) obj;
                Composer $composer4 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ForecastWidgetKt.ForecastWidget(list, zonedDateTime, modifier2, $composer4, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 both take a WifiNetwork, but from different slots. Here the
                // Modifier is firstArg and the network secondArg; case 5 reverses them.
                Modifier modifier3 = (Modifier) obj2;
                WifiNetwork wifiNetwork = (WifiNetwork) noName_1;
                Function1 onWifiSelected = (Function1) obj;
                Composer $composer5 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WiFiScreenKt.WiFiNetworkItem(modifier3, wifiNetwork, onWifiSelected, $composer5, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 5:
                WifiNetwork network = (WifiNetwork) obj2;
                Modifier modifier4 = (Modifier) noName_1;
                Function0 onClick = (Function0) obj;
                Composer $composer6 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WifiNetworkItemKt.WifiNetworkItem(network, modifier4, onClick, $composer6, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                BoxScope BottomRow = (BoxScope) obj2;
                // From this case through case 8, the callback sits in thirdArg but is passed
                // second, matching the middle-Function0 constructor. The BoxScope receiver travels
                // as an ordinary first argument.
                Function0 onNavigateToMeterConnection = (Function0) obj;
                Modifier modifier5 = (Modifier) noName_1;
                Composer $composer7 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                InsightViewMetersButtonKt.InsightViewMetersButton(BottomRow, onNavigateToMeterConnection, modifier5, $composer7, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 7:
                Action action = (Action) obj2;
                Function0 onRemoval = (Function0) obj;
                Modifier modifier6 = (Modifier) noName_1;
                Composer $composer8 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                RemoveNotificationTriggerButtonKt.RemoveNotificationTriggerButton(action, onRemoval, modifier6, $composer8, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 8:
                ActivePricePlans pricePlan = (ActivePricePlans) obj2;
                Function0 onButtonClick = (Function0) obj;
                Modifier modifier7 = (Modifier) noName_1;
                Composer $composer9 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                PricePlanWidgetKt.PricePlanWidget(pricePlan, onButtonClick, modifier7, $composer9, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 9:
                Modifier modifier8 = (Modifier) obj2;
                // The dropdown state comes from secondArg and the Function1 handler from thirdArg,
                // in plain slot order.
                VelvoNexTopAppBarDropDownState state = (VelvoNexTopAppBarDropDownState) noName_1;
                Function1 onMenuItemClick = (Function1) obj;
                Composer $composer10 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                VelvoNexTopAppBarDropDownKt.VelvoNexTopAppBarDropDown(modifier8, state, onMenuItemClick, $composer10, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 10:
                Modifier modifier9 = (Modifier) obj2;
                // A null in secondArg passes this cast and reaches VelvoNexWiFiStrength as null.
                Integer num = (Integer) noName_1;
                // The thresholds are read from thirdArg, so whichever constructor built this case
                // must have stored them in that slot.
                VelvoNexWiFiStrengthThresholds velvoNexWiFiStrengthThresholds = (VelvoNexWiFiStrengthThresholds) obj;
                Composer $composer11 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                VelvoNexWiFiStrengthKt.VelvoNexWiFiStrength(modifier9, num, velvoNexWiFiStrengthThresholds, $composer11, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 11:
                Result heatingType = (Result) obj2;
                // The Function1 callback is in secondArg and the Modifier in thirdArg. This fits
                // the generic constructor, since the other two place a Function0 in thirdArg.
                Function1 onHeatingTypeClicked = (Function1) noName_1;
                Modifier modifier10 = (Modifier) obj;
                Composer $composer12 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                HeatingTypeSelectionListKt.HeatingTypeSelectionList(heatingType, onHeatingTypeClicked, modifier10, $composer12, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 12:
                Modifier modifier11 = (Modifier) obj2;
                // The order is firstArg, thirdArg, secondArg, so the reload callback goes in the
                // middle and the String from secondArg goes last.
                Function0 doReload = (Function0) obj;
                String str = (String) noName_1;
                Composer $composer13 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ErrorWithReloadKt.ErrorWithReload(modifier11, doReload, str, $composer13, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 13:
                Modifier modifier12 = (Modifier) obj2;
                String viewTitle2 = (String) noName_1;
                // A Function3 slot in thirdArg fills the third position. The title String comes
                // from secondArg.
                Function3 actionButton = (Function3) obj;
                Composer $composer14 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                HomegridTopBarKt.HomegridTopBar(modifier12, viewTitle2, actionButton, $composer14, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 14:
                HomegridEnergyPowerFlowSchemeType currentScheme = (HomegridEnergyPowerFlowSchemeType) obj2;
                HomegridEnergyAccumulatedOverviewDates state2 = (HomegridEnergyAccumulatedOverviewDates) noName_1;
                Modifier modifier13 = (Modifier) obj;
                Composer $composer15 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                HomegridDashboardEnergyOverviewDatesHeaderKt.HomegridDashboardEnergyOverviewDatesHeader(currentScheme, state2, modifier13, $composer15, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 15:
                Function1 onConnectionClicked = (Function1) obj2;
                // The Function1 comes from firstArg and the nested DeviceListItem type from
                // secondArg. A plain HomegridSettingsDeviceListUiState would fail this cast.
                HomegridSettingsDeviceListUiState.DeviceListItem device = (HomegridSettingsDeviceListUiState.DeviceListItem) noName_1;
                Modifier modifier14 = (Modifier) obj;
                Composer $composer16 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                HomegridSettingsDeviceListScreenKt.deviceComponent(onConnectionClicked, device, modifier14, $composer16, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 16:
                // The view model comes from firstArg. The back callback is passed second from
                // thirdArg, and the Modifier third from secondArg.
                Prices15minViewModel viewModel = (Prices15minViewModel) obj2;
                Function0 onBackPrevious = (Function0) obj;
                Modifier modifier15 = (Modifier) noName_1;
                Composer $composer17 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                Price15minScreenKt.Prices15minScreen(viewModel, onBackPrevious, modifier15, $composer17, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 17:
                // Cases 17 and 18 share the layout firstArg, thirdArg, secondArg. Only the first
                // argument's type differs: a TestStep here, a Throwable in case 18.
                TestStep currentStep = (TestStep) obj2;
                Function0 retry = (Function0) obj;
                Modifier modifier16 = (Modifier) noName_1;
                Composer $composer18 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                BatteryTestContentKt.BatteryTestStepContent(currentStep, retry, modifier16, $composer18, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 18:
                Throwable throwable = (Throwable) obj2;
                Function0 retry2 = (Function0) obj;
                Modifier modifier17 = (Modifier) noName_1;
                Composer $composer19 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                FailedInitialRetrievalContentKt.FailedInitialRetrievalInfo(throwable, retry2, modifier17, $composer19, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 19:
                // This case reads thirdArg first. The click callback leads, then the Modifier from
                // firstArg, then the Function3 content from secondArg.
                Function0 onClick2 = (Function0) obj;
                Modifier modifier18 = (Modifier) obj2;
                Function3 content = (Function3) noName_1;
                Composer $composer20 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                MeterSelectionContentKt.meterListItemContainer(onClick2, modifier18, content, $composer20, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 20:
                // Needs the nested MeterItem type in firstArg. The find-meter callback comes from
                // thirdArg and the Modifier from secondArg.
                AddWelmeRenReadingViewModel.MeterItem item = (AddWelmeRenReadingViewModel.MeterItem) obj2;
                Function0 onFindMeterClicked = (Function0) obj;
                Modifier modifier19 = (Modifier) noName_1;
                Composer $composer21 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                MeterSelectionContentKt.meterListItem(item, onFindMeterClicked, modifier19, $composer21, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 21:
                // The Action comes from firstArg, the Function0 from thirdArg and the Function3
                // slot from secondArg, passed in that order.
                Action onNeutralButtonClick = (Action) obj2;
                Function0 onNegativeButtonClick = (Function0) obj;
                Function3 slot = (Function3) noName_1;
                Composer $composer22 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                VelvoNexErrorHandlerKt.VelvoNexErrorHandler(onNeutralButtonClick, onNegativeButtonClick, slot, $composer22, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 22:
                // Plain slot order even though two of the three arguments are functions: Function1
                // first, String second, Function0 third.
                Function1 onWifiPasswordReceived = (Function1) obj2;
                String str2 = (String) noName_1;
                Function0 onClick3 = (Function0) obj;
                Composer $composer23 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                PermissionsBlockedDialogKt.PermissionsBlockedDialog(onWifiPasswordReceived, str2, onClick3, $composer23, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 23:
                WifiList wifiSelectionState = (WifiList) obj2;
                Function1 onWifiSelected2 = (Function1) noName_1;
                Modifier modifier20 = (Modifier) obj;
                Composer $composer24 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                WifiSelectionKt.WifiSelection(wifiSelectionState, onWifiSelected2, modifier20, $composer24, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 24:
                // All three slots hold Function0 values, so slot order alone decides which handler
                // lands in which parameter: thirdArg, then firstArg, then secondArg. Swapping two
                // at construction still passes every cast but wires the wrong handlers.
                Function0 onOpenCustomIntegrationsClicked = (Function0) obj;
                Function0 onSkipClicked = (Function0) obj2;
                Function0 onZappiClicked = (Function0) noName_1;
                Composer $composer25 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                AddLocationIntroScreenKt.AddLocationIntroContent(onOpenCustomIntegrationsClicked, onSkipClicked, onZappiClicked, $composer25, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 25:
                // Like case 19, thirdArg leads. The Provider comes from firstArg and the Modifier
                // from secondArg.
                Function0 navigateToProvider = (Function0) obj;
                Provider provider = (Provider) obj2;
                Modifier modifier21 = (Modifier) noName_1;
                Composer $composer26 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                AddMeterMainScreenKt.UtilityProvider(navigateToProvider, provider, modifier21, $composer26, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 26:
                String subtitle = (String) obj2;
                Modifier modifier22 = (Modifier) noName_1;
                // The Modifier is in secondArg and the Function1 in thirdArg, both forwarded in
                // slot order after the subtitle.
                Function1 textStyle = (Function1) obj;
                Composer $composer27 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                TileSubtitleKt.TileSubtitle(subtitle, modifier22, textStyle, $composer27, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 share the order firstArg, thirdArg, secondArg. Case 27 needs the
                // Error subtype in firstArg, while case 28 accepts any DashboardUiState.
                DashboardUiState.Error error = (DashboardUiState.Error) obj2;
                Function0 onRefresh = (Function0) obj;
                Modifier modifier23 = (Modifier) noName_1;
                Composer $composer28 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ErrorAmuletKt.ErrorAmulet(error, onRefresh, modifier23, $composer28, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 28:
                DashboardUiState dashboardUiState = (DashboardUiState) obj2;
                Function0 onAccountClick = (Function0) obj;
                Modifier modifier24 = (Modifier) noName_1;
                Composer $composer29 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                ValtaNexAmuletKt.ValtaNexAmulet(dashboardUiState, onAccountClick, modifier24, $composer29, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // Reached for caseIndex 29 and any value outside 0 to 28. The Flow comes from
                // firstArg, the close callback from thirdArg and the Modifier from secondArg.
                Flow notification = (Flow) obj2;
                Function0 onCloseClicked = (Function0) obj;
                Modifier modifier25 = (Modifier) noName_1;
                Composer $composer30 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                NotificationsKt.Notifications(notification, onCloseClicked, modifier25, $composer30, RecomposeScopeImplKt.updateChangedFlags(k | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
