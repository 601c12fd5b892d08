/*
 * Restarts one of 30 composable calls, chosen by caseIndex, with the two objects captured at
 * construction. The cases take two shapes: fragment ScreenContent methods, where target is the
 * fragment and argument its PaddingValues, and top-level composables that take target and argument
 * as their first two parameters. Every branch passes on the Composer received at invoke time and
 * derives its flags from the captured changedFlags rather than from the second invoke parameter,
 * then returns Unit.INSTANCE.
 */
package app.callbacks;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.feature.valtanex.ui.components.connectmeter.ConnectMeterScreenKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.GridExchangeCardKt;
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.ConsumptionChartKt;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment;
import com.norriria.watts.velvonex.feature.history.components.AdditionalInfo;
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeaderKt;
import com.norriria.watts.velvonex.feature.history.components.UtilitySelectorKt;
import com.norriria.watts.velvonex.feature.history.model.HistoryUtility;
import com.norriria.watts.velvonex.feature.insight.InsightFragment;
import com.norriria.watts.velvonex.feature.insight.components.PerformanceTileKt;
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment;
import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewFragment;
import com.norriria.watts.velvonex.utils.WattsUriHandlerKt;

import java.time.LocalDate;

import java.net.URL;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

/**
 * Re-invokes a composable with its captured arguments when its recompose scope restarts.
 */
public final class ScreenContentInvoker implements Function2 {
    /**
     * Selects the call in invoke; indexes 0 through 28 each have their own case, and any other
     * value, such as 29 or -1, falls through to the URL overload of WattsUriHandler.
     */
    public final int caseIndex;
    /**
     * Holds the receiver or first parameter of the chosen composable. Its runtime type must match
     * caseIndex, for example a ValtaNexSetupSelectMeterTypeFragment for 0 or an ImmutableMap for
     * 12, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second value passed on: PaddingValues for every fragment case, and for the others a
     * Modifier, callback, List, LocalDate, PagerState or other type fixed by the case.
     */
    public final Object argument;
    /**
     * Bitmask captured from the original call and reused on every restart, so each restart sees
     * the same flags no matter what the caller passes.
     */
    public final int changedFlags;

    /**
     * caseIndex is the last constructor parameter, although it is the first field assigned;
     * callers must pass it fourth.
     */
    public ScreenContentInvoker(Object target, Object argument, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    /**
     * The composer is cast to Composer and handed straight through; the flags parameter is never
     * read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Every branch passes $changed | 1 through RecomposeScopeImplKt.updateChangedFlags; the OR
        // sets bit 0 and leaves the other bits alone, so a captured 6 goes in as 7 and a captured
        // 7 stays 7.
        final int $changed = changedFlags;

        switch (this.caseIndex) {
            // Fragment cases call ScreenContent on the captured fragment instance, with the
            // captured PaddingValues.
            case 0:
                ((ValtaNexSetupSelectMeterTypeFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                // Returning Unit.INSTANCE fills Function2's Object result; callers get no
                // meaningful value back.
                return Unit.INSTANCE;
            case 1:
                ((NotificationTriggerCreatedConfirmationFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            // The BoxWithConstraintsScope is passed as the first parameter, followed by the
            // Function0 callback held in argument.
            case 2:
                NotificationTriggerCreatedConfirmationScreenKt.ConfirmationContent((BoxWithConstraintsScope) target, (Function0) argument,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 3:
                ((ValtaNexSetupSelectLocationFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 4: {
                // Reading the static ensures the file class is initialized.
                float spacing = ValtaNexSetupSelectLocationScreenKt.locationItemSpacing;
                // Takes a NavigationActionFunction and a Modifier, unlike case 3, which recomposes
                // the whole location screen through its fragment.
                ValtaNexSetupSelectLocationScreenKt.LocationItem((NavigationActionFunction) target, (Modifier) argument,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
            case 5:
                ((CreateOperationalStatusNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 6:
                // Both values are callbacks here: target is cast to Function0 and argument to the
                // Function2 content.
                ConnectMeterScreenKt.WithRequiredPermissions((Function0) target, (Function2) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 7:
                ((EditAutomaticDeviceNameFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 8:
                ((InsightFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 9:
                ((CreateOverrunNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 10:
                ((ValtaNexSetupSerialNumberFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 11:
                ((AddPricePlanFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 12: {
                // Reading the static ensures the file class is initialized.
                float spacing = PerformanceTileKt.tileSpacing;
                // Passes the captured ImmutableMap and LocalDate unchanged; the fields are final,
                // so every restart uses the same data until a new invoker is built.
                PerformanceTileKt.PerformanceChart((ImmutableMap) target, (LocalDate) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
            case 13:
                ((CreateSpotPriceNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 14:
                ((ValtaNexSetupWifiSetupFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 15:
                ((CreateStatusChangeNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 16:
                // Target is the captured RowScope rather than a fragment, and argument is the
                // Modifier.
                GridExchangeCardKt.GridExchangeRow((RowScope) target, (Modifier) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 17:
                ((CreateThresholdNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 18:
                // Order is reversed compared with cases 16 and 22 to 24: the Modifier is in target
                // and the List in argument.
                ConsumptionChartKt.ConsumptionBars((Modifier) target, (List) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 19:
                ((CreateWaterNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 20:
                ((VelvoNexWebviewFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 21:
                // Target is the captured BoxScope and argument the PagerState.
                InsightsPagerKt.PageIndicator((BoxScope) target, (PagerState) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 22: {
                // Reading the static ensures the file class is initialized.
                List items = DeviceConsumptionHeaderKt.headerItems;
                // Cases 22 to 24 send the three AdditionalInfo item kinds, TextualItem, InfoItem
                // and LabelWithValueItem, to their own row composables, with the item as target
                // and the Modifier as argument.
                DeviceConsumptionHeaderKt.TextualItemRow((AdditionalInfo.TextualItem) target, (Modifier) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                // Reading the static ensures the file class is initialized.
                List items = DeviceConsumptionHeaderKt.headerItems;
                DeviceConsumptionHeaderKt.InfoItemRow((AdditionalInfo.InfoItem) target, (Modifier) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                // Reading the static ensures the file class is initialized.
                List items = DeviceConsumptionHeaderKt.headerItems;
                DeviceConsumptionHeaderKt.LabelWithValueItemRow((AdditionalInfo.LabelWithValueItem) target, (Modifier) argument,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            }
            case 25:
                // Target is the current HistoryUtility and argument the Function1 callback.
                UtilitySelectorKt.UtilitySelector((HistoryUtility) target, (Function1) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 26:
                ((EditHeatingOperationalStatusNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 27:
                ((EditSpotPriceNotificationTriggerFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            case 28:
                // Case 28 and the default branch call two WattsUriHandler overloads, picked by the
                // cast type: a String target here and a java.net.URL target below.
                WattsUriHandlerKt.WattsUriHandler((String) target, (Function1) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            default:
                // Catches every caseIndex outside 0 to 28, so an unexpected index shows up as a
                // ClassCastException when target is not a URL, not as an unhandled case.
                WattsUriHandlerKt.WattsUriHandler((URL) target, (Function1) argument, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
        }
    }
}
