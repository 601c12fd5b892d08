/*
 * Holds the arguments of one of twenty-six composable calls and, given a Composer, calls that
 * composable again with them, so one Function2 type can serve many screens and components. A
 * constructor stores up to five arguments in the fields first to fifth, plus the caller's changed
 * flags and an id. The six-argument constructors fix the id themselves, at 6, 20 or 25. invoke
 * switches on the id, casts the fields back to the types that composable takes, and passes the
 * Composer and the stored flags with bit 0 set through updateChangedFlags. Field names say where a
 * value is stored, not its position in the call, so each case reads the fields in its own order.
 */
package composables;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModel;

import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.core.type.device.DeviceUnit;
import com.norriria.watts.core.ui.dialog.VelvoNexDialogKt;
import com.norriria.watts.velvonex.Granularity;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceScreenKt;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticMeterViewModel;
import com.norriria.watts.velvonex.feature.history.components.DeviceConsumptionHeaderKt;
import com.norriria.watts.velvonex.feature.history.model.DataDimension;
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomeGridDashboardUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardBase;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.ChartLegendData;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.PerformanceBottomSheetKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.DraleRoIntroScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridDeviceSettingsUiState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;
import com.norriria.watts.velvonex.feature.insight.InsightUtility;
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerKt;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationUiState;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListViewModel;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingViewModel;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardViewModel;
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterScreenKt;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.NotificationCenterViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerViewModel;
import com.norriria.watts.velvonex.feature.price.components.PriceDetailsKt;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxScreenKt;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

// Restart callback shared by several composables; lambdaId selects which composable is re-invoked
// with the captured arguments and the updated changed flags.
public final class DailyPerformanceCombineLambda implements Function2 {
    /**
     * Selects the branch in invoke. Ids 0 to 24 have their own case. Any other value, including
     * the 25 set by the six-argument Function0 constructor, runs DraleRoIntroScreen.
     */
    public final int lambdaId;
    /**
     * Untyped slot whose type depends on lambdaId: a view model in many cases, but a Pair in case
     * 2, a ColumnScope in case 3, a LocalDate in case 4, a Result in case 15, a Function3 in case
     * 20 and a Function0 in case 13, case 24 and the default.
     */
    public final Object first;
    /**
     * A Function0 callback in 20 of the 26 branches. It is a String in case 1, a Pair in case 2, a
     * content Function2 in case 3, an ImmutableList in case 4 and a DailyPerformance.Dimension in
     * case 22.
     */
    public final Object second;
    /**
     * Mostly a Function0 callback. It is a Granularity in case 1, a String in cases 2 and 20, a
     * Function2 in case 3, a Modifier in case 4, a Function3 in case 10 and a ChartLegendData in
     * case 22.
     */
    public final Object third;
    /**
     * Holds the Function1 callback in cases 0, 4, 6, 9, 12, 14 to 19, 22 and the default.
     * Elsewhere it is a String in cases 7 and 20, a HomegridDashboardBase in case 8 and a
     * ValtaNexSetupViewModel in case 24.
     */
    public final Object fourth;
    /**
     * A Modifier in cases 2, 3, 8, 10, 20 and 22, a view model in cases 13, 23 and 24, a
     * FocusManager in case 4 and a DeviceUnit in case 1. Otherwise it holds a callback.
     */
    public final Object fifth;
    /**
     * Changed-flag bits captured when this instance was built. invoke reads these rather than its
     * own second argument and sets bit 0 on every call, so 6 is passed as 7.
     */
    public final int changedFlags;

    /**
     * Stores each argument in the slot of the same name. This layout matches the cases whose calls
     * read first to fifth in order: 0 to 3, 5, 10, 11, 21 and 23.
     */
    public DailyPerformanceCombineLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order mirrors the calls in cases 9 and 12: view model, three Function0 callbacks,
     * then a Function1. The third Function0 lands in fifth and the Function1 in fourth. The
     * lambdaId passed must name a case that reads this layout, or the casts in invoke throw
     * ClassCastException.
     */
    public DailyPerformanceCombineLambda(ViewModel viewModel, Function0 second, Function0 third, Function0 fifth, Function1 fourth, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = viewModel;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Mirrors cases 7 and 8, whose calls take first, then fourth, then second, third and fifth.
     * The second parameter is kept in fourth so that second and third stay the two Function0
     * callbacks.
     */
    public DailyPerformanceCombineLambda(Object first, Object fourth, Function0 second, Function0 third, Object fifth, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Mirrors cases 4 and 22, where the Function1 is the composable's third argument. The
     * Function1 goes into fourth and the value after it into third: a Modifier in case 4, a
     * ChartLegendData in case 22.
     */
    public DailyPerformanceCombineLambda(Object first, Object second, Function1 fourth, Object third, Object fifth, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Mirrors cases 13 and 24, which take three Function0 callbacks, then fourth, then a view
     * model from fifth. The third callback is kept in first. fourth accepts any Object, which
     * holds a Function0 in case 13 and a ValtaNexSetupViewModel in case 24.
     */
    public DailyPerformanceCombineLambda(Function0 second, Function0 third, Function0 first, Object fourth, ViewModel fifth, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order is the argument order of DraleRoIntroScreen. Three Function0 callbacks go to
     * second, third and first, another Function0 is kept in fifth, and the Function1 is kept in
     * fourth.
     */
    public DailyPerformanceCombineLambda(Function0 second, Function0 third, Function0 first, Function0 fifth, Function1 fourth, int changedFlags) {
        this.lambdaId = 25;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes lambdaId at 6, the EditAutomaticDeviceScreen case. The view model comes last both here
     * and in that call, while the two Function1 callbacks go into fourth and fifth.
     */
    public DailyPerformanceCombineLambda(Function0 second, Function0 third, Function1 fourth, Function1 fifth, EditAutomaticMeterViewModel first, int changedFlags) {
        this.lambdaId = 6;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes lambdaId at 20, the ChoiceCard case. Both Strings go into third and fourth and the
     * Function0 into second, so the slots line up with the casts in that branch.
     */
    public DailyPerformanceCombineLambda(Function3 first, String third, String fourth, Function0 second, Modifier fifth, int changedFlags) {
        this.lambdaId = 20;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Expects a Composer as its first argument; the second argument is never read. Each branch
     * calls one composable and returns Unit.INSTANCE. The casts and updateChangedFlags are
     * evaluated as arguments before the call, so a slot of the wrong type throws
     * ClassCastException before anything is composed.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // All three Unit locals hold Unit.INSTANCE, so which one a branch uses makes no difference
        // to the result.
        Unit unit;
        Unit resultUnit;
        Unit returnUnit;
        // Every branch passes updateChangedFlags(changedFlags | 1). With changedFlags 4 that is
        // updateChangedFlags(5), while 5 stays 5 because bit 0 is already set.
        switch (this.lambdaId) {
            case 0:
                unit = Unit.INSTANCE;
                // Slots are read in declaration order, with Function1 callbacks in both fourth and
                // fifth.
                InsightsPagerKt.InsightsPager((InsightUtility) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function1) this.fourth, (Function1) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 1:
                resultUnit = Unit.INSTANCE;
                List list = DeviceConsumptionHeaderKt.supportedUnits;
                // Here second is a String rather than a callback, fourth is the history
                // DataDimension and fifth a DeviceUnit.
                DeviceConsumptionHeaderKt.ForecastValue((HeaderMainValue) this.first, (String) this.second, (Granularity) this.third, (DataDimension) this.fourth, (DeviceUnit) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 2:
                returnUnit = Unit.INSTANCE;
                com.norriria.watts.velvonex.feature.price.DataDimension dataDimension = (com.norriria.watts.velvonex.feature.price.DataDimension) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                DateTimeFormatter priceFormatter = PriceDetailsKt.formatter;
                // This DataDimension is the price package's type, written out in full because the
                // imported DataDimension is the history one that case 1 uses.
                PriceDetailsKt.DetailsStatsRow((Pair) this.first, (Pair) this.second, (String) this.third, dataDimension, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return returnUnit;
            case 3:
                unit = Unit.INSTANCE;
                float dialogPadding = VelvoNexDialogKt.DialogPadding;
                // first is the ColumnScope receiver, and second to fourth are content lambdas of
                // type Function2 over Composer and Integer, passed through as the layout's slots.
                VelvoNexDialogKt.VelvoNexAlertDialogBaselineLayout((ColumnScope) this.first, (Function2<? super Composer, ? super Integer, Unit>) this.second, (Function2<? super Composer, ? super Integer, Unit>) this.third, (Function2<? super Composer, ? super Integer, Unit>) this.fourth, (Modifier) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 4:
                resultUnit = Unit.INSTANCE;
                DateTimeFormatter dateTimeFormatter = AddWelmeRenReadingScreenKt.mediumDateFormatter;
                // The Function1 from fourth is passed before the Modifier from third, matching the
                // constructor that stores its third parameter in fourth.
                AddWelmeRenReadingScreenKt.DateSelectionRow((LocalDate) this.first, (ImmutableList) this.second, (Function1<? super LocalDate, Unit>) this.fourth, (Modifier) this.third, (FocusManager) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 5:
                returnUnit = Unit.INSTANCE;
                DateTimeFormatter mediumFormatter = AddWelmeRenReadingScreenKt.mediumDateFormatter;
                // Four Function0 callbacks follow the view model in slot order, second to fifth.
                AddWelmeRenReadingScreenKt.AddWelmeRenReadingScreen((AddWelmeRenReadingViewModel) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fourth, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return returnUnit;
            case 6:
                unit = Unit.INSTANCE;
                DateTimeFormatter editFormatter = EditAutomaticDeviceScreenKt.dateFormatter;
                // The view model is read from first but passed last, after the two Function0 and
                // two Function1 callbacks.
                EditAutomaticDeviceScreenKt.EditAutomaticDeviceScreen((Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function1) this.fourth, (Function1) this.fifth, (EditAutomaticMeterViewModel) this.first, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 7:
                resultUnit = Unit.INSTANCE;
                // The String from fourth is the screen's second argument, ahead of the Function0
                // callbacks from second, third and fifth.
                HomegridSettingsConnectionConnectingScreenKt.HomegridSettingsConnectionConnectingScreen((HomegridSettingsConnectionConnectingViewModel) this.first, (String) this.fourth, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 8:
                resultUnit = Unit.INSTANCE;
                Modifier sheetModifier = HomegridDashboardScreenKt.bottomSheetModifier;
                // The dashboard base from fourth comes second in the call, and the Modifier from
                // fifth comes last.
                HomegridDashboardScreenKt.HomegridModalBottomSheet((HomeGridDashboardUiState) this.first, (HomegridDashboardBase) this.fourth, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Modifier) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 9:
                unit = Unit.INSTANCE;
                float screenPadding = HomegridPairingScreenKt.ScreenPadding;
                // fifth, a Function0, is passed before the Function1 from fourth, the same order
                // as the view-model constructor's parameters.
                HomegridPairingScreenKt.HomegridPairingScreen((HomegridPairingViewModel) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Function1) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 10:
                resultUnit = Unit.INSTANCE;
                float itemHeight = HomegridSettingsDeviceSettingsScreenKt.DefaultItemHeight;
                // third and fourth hold Function3 values here, each cast without type arguments.
                HomegridSettingsDeviceSettingsScreenKt.OnlineSettingsContent((HomegridDeviceSettingsUiState) this.first, (Function0<Unit>) this.second, (Function3) this.third, (Function3) this.fourth, (Modifier) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 11:
                unit = Unit.INSTANCE;
                // The UI state comes from first, followed by four Function0 callbacks in slot
                // order.
                TermsItemPresentationScreenKt.TermsItemPresentationScreen((TermsItemPresentationUiState) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fourth, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 12:
                unit = Unit.INSTANCE;
                PersistentList locationList = LocationListScreenKt.defaultLocations;
                // Same slot layout and call order as case 9.
                LocationListScreenKt.LocationListScreen((LocationListViewModel) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Function1) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 13:
                unit = Unit.INSTANCE;
                ImmutableList dashboardItems = WelmeRenDashboardScreenKt.defaultItems;
                // Callbacks are read from second, third and first in that order, then fourth, with
                // the view model from fifth passed last.
                WelmeRenDashboardScreenKt.WelmeRenDashboardScreen((Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.first, (Function0<Unit>) this.fourth, (WelmeRenDashboardViewModel) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 14:
                resultUnit = Unit.INSTANCE;
                // The Function1 from fourth is the second argument, before the three Function0
                // callbacks.
                NotificationTriggerListScreenKt.NotificationTriggerListScreen((NotificationTriggerListViewModel) this.first, (Function1) this.fourth, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 15:
                unit = Unit.INSTANCE;
                // Same slot order as case 14, but first is a Result instead of a view model.
                NotificationTriggerListScreenKt.NotificationTriggerListScaffold((Result) this.first, (Function1) this.fourth, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 16:
                resultUnit = Unit.INSTANCE;
                // The Function1 from fourth sits between the Function0 from second and those from
                // third and fifth.
                EditOverrunNotificationTriggerScreenKt.EditOverrunNotificationTriggerScreen((EditOverrunNotificationTriggerViewModel) this.first, (Function0<Unit>) this.second, (Function1) this.fourth, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 17:
                resultUnit = Unit.INSTANCE;
                // Same slot order as case 16.
                EditThresholdExceededNotificationTriggerScreenKt.EditThresholdExceededNotificationTriggerScreen((EditThresholdExceededNotificationTriggerViewModel) this.first, (Function0<Unit>) this.second, (Function1) this.fourth, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 18:
                unit = Unit.INSTANCE;
                DateTimeFormatter inboxFormatter = SupportInboxScreenKt.dateFormatter;
                // The Function1 from fourth is passed after second and third and before fifth.
                SupportInboxScreenKt.SupportInboxScreen((SupportInboxViewModel) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function1) this.fourth, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 19:
                resultUnit = Unit.INSTANCE;
                // Same slot order as cases 16 and 17.
                ValtaNexCardListScreenKt.ValtaNexCardListScreen((ValtaNexCardListViewModel) this.first, (Function0<Unit>) this.second, (Function1) this.fourth, (Function0<Unit>) this.third, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 20:
                resultUnit = Unit.INSTANCE;
                // Slots are read in the order the lambdaId 20 constructor takes them: first,
                // third, fourth, second, fifth.
                AddMeterMainScreenKt.ChoiceCard((Function3) this.first, (String) this.third, (String) this.fourth, (Function0<Unit>) this.second, (Modifier) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 21:
                unit = Unit.INSTANCE;
                Notification notification = NotificationCenterScreenKt.defaultNotification;
                // The view model comes from first, then four Function0 callbacks in slot order.
                NotificationCenterScreenKt.NotificationCenterScreen((NotificationCenterViewModel) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fourth, (Function0<Unit>) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 22:
                resultUnit = Unit.INSTANCE;
                DailyPerformance.Dimension dimension = (DailyPerformance.Dimension) this.second;
                ChartLegendData chartLegendData = (ChartLegendData) this.third;
                PerformanceUiState.Ready defaultReady = PerformanceBottomSheetKt.defaultReadyState;
                // The dimension from second and the legend data from third are cast into locals.
                // The Function1 from fourth, which takes a DailyPerformance.Dimension, is passed
                // as the third argument.
                PerformanceBottomSheetKt.PerformanceBottomSheetContent((PerformanceUiState.Ready) this.first, dimension, (Function1<? super DailyPerformance.Dimension, Unit>) this.fourth, chartLegendData, (Modifier) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            case 23:
                returnUnit = Unit.INSTANCE;
                // The String from first leads, and the ValtaNexWifiSetupViewModel from fifth comes
                // last.
                ValtaNexCardSettingsWifiConfigurationScreenKt.ValtaNexCardSettingsWifiConfigurationScreen_9cMGPao((String) this.first, (Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fourth, (ValtaNexWifiSetupViewModel) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return returnUnit;
            case 24:
                resultUnit = Unit.INSTANCE;
                float cardPadding = ValtaNexSetupConnectCardScreenKt.contentPadding;
                // Two view models are passed last: the ValtaNexSetupViewModel from fourth and the
                // ValtaNexSetupConnectCardViewModel from fifth, after the callbacks from second,
                // third and first.
                ValtaNexSetupConnectCardScreenKt.ValtaNexSetupConnectCardScreen((Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.first, (ValtaNexSetupViewModel) this.fourth, (ValtaNexSetupConnectCardViewModel) this.fifth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
            default:
                resultUnit = Unit.INSTANCE;
                // Reads second, third, first, fifth, fourth, which is the parameter order of the
                // lambdaId 25 constructor, so its values reach the composable in the order that
                // constructor received them.
                DraleRoIntroScreenKt.DraleRoIntroScreen((Function0<Unit>) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.first, (Function0<Unit>) this.fifth, (Function1) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return resultUnit;
        }
    }
}
