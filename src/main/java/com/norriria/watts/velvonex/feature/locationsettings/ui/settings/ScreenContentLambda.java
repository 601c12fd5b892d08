/*
 * Replays one of thirty composable calls when Compose restarts a scope. The case id picks the
 * call, and the two stored objects plus the stored change flags become its arguments. A caller
 * builds an instance with one of the two constructors, choosing the case id that matches the
 * runtime types of subject and argument. When invoke is later called with the Composer and an
 * Integer, it casts the stored objects, calls the target with the Composer and the adjusted flags,
 * and returns Unit. Twenty-four branches call ScreenContent on a fragment with PaddingValues; the
 * rest call top-level composables from settings, dialog, Wi-Fi and dashboard panel code.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.component.velvonex.VelvoNexLocationPickerDialogKt;
import com.norriria.watts.core.type.device.UtilityType;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment;
import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment;
import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption;
import com.norriria.watts.velvonex.feature.homegrid.domain.model.WifiNetwork;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components.WifiNetworkItemComponentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryChartType;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.BatteryPanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.ExchangePanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.panel.SolarPanelKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.model.HomegridEnergyHistoryUi;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment;
import com.norriria.watts.velvonex.feature.meters.MetersFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.price.PriceFragment;
import com.norriria.watts.velvonex.feature.price.Prices15minFragment;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposition restart lambda shared by several composables; the case id selects which one is re-invoked. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, including negatives, falls to the solar chart default.
     */
    public final int caseId;
    /**
     * Holds the input that is not the receiver or Modifier. It is a PaddingValues in the fragment
     * branches, and a Function3, Consumption, WifiNetwork, Function1, ExchangeUi or PvUi
     * elsewhere. A value of the wrong type only shows up as a ClassCastException inside invoke.
     */
    public final Object argument;
    /**
     * Holds either a fragment that receives the ScreenContent call, or a Modifier, UtilityType or
     * BatteryChartType handed to a static composable. In cases 0, 17, 24 and 27 it is passed
     * first; in case 28 and the default it is passed second.
     */
    public final Object subject;
    /**
     * Change flags captured when the instance is built. invoke never takes flags from its own
     * Integer argument, so every restart reuses this same value.
     */
    public final int changed;

    // Here the modifier is passed second but stored as the subject.
    public ScreenContentLambda(Object argument, Modifier subject, int changed, int caseId) {
        // Java overload resolution picks this constructor whenever the second value's static type
        // is Modifier. So new ScreenContentLambda(exchangeUi, modifier, flags, 28) stores
        // exchangeUi as argument and modifier as subject, which is the layout case 28 and the
        // default expect.
        this.caseId = caseId;
        this.argument = argument;
        this.subject = subject;
        this.changed = changed;
    }

    /**
     * Receives the Composer for the restarted scope and a boxed Integer. The Integer is unboxed
     * only so that a non-Integer fails with ClassCastException and null fails with
     * NullPointerException; its value is then dropped in favour of the stored flags.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied to locals before the switch, and each branch then casts them to the
        // types its target needs.
        int caseId = this.caseId;
        int changed = this.changed;
        Object subject = this.subject;
        Object argument = this.argument;
        // Every branch makes exactly one call and returns Unit.INSTANCE, so no case falls through
        // into the next.
        switch (caseId) {
            // Case 0 passes the Modifier in subject and the Function3 in argument to
            // settingsSectionContainer, in that order.
            case 0:
                Modifier modifier = (Modifier) subject;
                Function3 function3 = (Function3) argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LocationSettingUiState locationSettingUiState = LocationSettingsScreenKt.sampleUiState;
                // changed | 1 sets the lowest bit, which Compose uses as the force flag, before
                // updateChangedFlags adjusts the value. For example, a stored 6 is passed on as
                // updateChangedFlags(7). Every branch uses this same expression.
                LocationSettingsScreenKt.settingsSectionContainer(modifier, function3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Cases 1 to 16, 18 to 23, 25 and 26 share one shape. subject is cast to a specific
            // fragment type, and its ScreenContent is called with the PaddingValues from argument,
            // the Composer and the adjusted flags.
            case 1:
                WelmeRenDashboardFragment welmeRenDashboardFragment = (WelmeRenDashboardFragment) subject;
                PaddingValues paddingValues = (PaddingValues) argument;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                welmeRenDashboardFragment.ScreenContent(paddingValues, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                WelmeRenSettingsFragment welmeRenSettingsFragment = (WelmeRenSettingsFragment) subject;
                PaddingValues paddingValues2 = (PaddingValues) argument;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                welmeRenSettingsFragment.ScreenContent(paddingValues2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 3:
                MetersFragment metersFragment = (MetersFragment) subject;
                PaddingValues paddingValues3 = (PaddingValues) argument;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                metersFragment.ScreenContent(paddingValues3, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Cases 4 to 9 cover six notification trigger fragments from the dralavan package,
            // each with the same cast-and-call body as case 1.
            case 4:
                NotificationTriggerListFragment notificationTriggerListFragment = (NotificationTriggerListFragment) subject;
                PaddingValues paddingValues4 = (PaddingValues) argument;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                notificationTriggerListFragment.ScreenContent(paddingValues4, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 5:
                AvailableNotificationTriggerListFragment availableNotificationTriggerListFragment = (AvailableNotificationTriggerListFragment) subject;
                PaddingValues paddingValues5 = (PaddingValues) argument;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                availableNotificationTriggerListFragment.ScreenContent(paddingValues5, composer6, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 6:
                ChangeThresholdPercentageFragment changeThresholdPercentageFragment = (ChangeThresholdPercentageFragment) subject;
                PaddingValues paddingValues6 = (PaddingValues) argument;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changeThresholdPercentageFragment.ScreenContent(paddingValues6, composer7, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 7:
                EditOverrunNotificationTriggerFragment editOverrunNotificationTriggerFragment = (EditOverrunNotificationTriggerFragment) subject;
                PaddingValues paddingValues7 = (PaddingValues) argument;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                editOverrunNotificationTriggerFragment.ScreenContent(paddingValues7, composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 8:
                ChangeThresholdValueFragment changeThresholdValueFragment = (ChangeThresholdValueFragment) subject;
                PaddingValues paddingValues8 = (PaddingValues) argument;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                changeThresholdValueFragment.ScreenContent(paddingValues8, composer9, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 9:
                EditThresholdExceededNotificationTriggerFragment editThresholdExceededNotificationTriggerFragment = (EditThresholdExceededNotificationTriggerFragment) subject;
                PaddingValues paddingValues9 = (PaddingValues) argument;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                editThresholdExceededNotificationTriggerFragment.ScreenContent(paddingValues9, composer10, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Cases 10 and 11 both target price fragments. Building an instance with the other
            // one's id would cast a PriceFragment as Prices15minFragment, or the reverse, and
            // throw.
            case 10:
                PriceFragment priceFragment = (PriceFragment) subject;
                PaddingValues paddingValues10 = (PaddingValues) argument;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                priceFragment.ScreenContent(paddingValues10, composer11, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                Prices15minFragment prices15minFragment = (Prices15minFragment) subject;
                PaddingValues paddingValues11 = (PaddingValues) argument;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                prices15minFragment.ScreenContent(paddingValues11, composer12, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 12:
                // Case 12 casts to SettingsVelvoNexFragment. As in every fragment branch, a
                // subject of any other class throws ClassCastException before ScreenContent runs.
                SettingsVelvoNexFragment settingsVelvoNexFragment = (SettingsVelvoNexFragment) subject;
                PaddingValues paddingValues12 = (PaddingValues) argument;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                settingsVelvoNexFragment.ScreenContent(paddingValues12, composer13, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 13:
                SupportChatFragment supportChatFragment = (SupportChatFragment) subject;
                PaddingValues paddingValues13 = (PaddingValues) argument;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                supportChatFragment.ScreenContent(paddingValues13, composer14, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 14:
                SupportInboxFragment supportInboxFragment = (SupportInboxFragment) subject;
                PaddingValues paddingValues14 = (PaddingValues) argument;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                supportInboxFragment.ScreenContent(paddingValues14, composer15, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 15:
                ValtaNexCardListFragment valtaNexCardListFragment = (ValtaNexCardListFragment) subject;
                PaddingValues paddingValues15 = (PaddingValues) argument;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                valtaNexCardListFragment.ScreenContent(paddingValues15, composer16, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 16:
                ValtaNexCardSettingsFragment valtaNexCardSettingsFragment = (ValtaNexCardSettingsFragment) subject;
                PaddingValues paddingValues16 = (PaddingValues) argument;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                valtaNexCardSettingsFragment.ScreenContent(paddingValues16, composer17, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Case 17 breaks the fragment pattern. subject is a UtilityType and argument is a
            // Consumption, and both go to the static statusColumn in
            // VelvoNexLocationPickerDialogKt.
            case 17:
                UtilityType utilityType = (UtilityType) subject;
                Consumption consumption = (Consumption) argument;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                float f = VelvoNexLocationPickerDialogKt.ContentIconSize;
                VelvoNexLocationPickerDialogKt.statusColumn(utilityType, consumption, composer18, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Case 18 resumes the fragment pattern, which continues through case 23 for the
            // change-name, unit-price, add-utility and add-location screens.
            case 18:
                WelmeRenChangeNameFragment welmeRenChangeNameFragment = (WelmeRenChangeNameFragment) subject;
                PaddingValues paddingValues17 = (PaddingValues) argument;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                welmeRenChangeNameFragment.ScreenContent(paddingValues17, composer19, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 19:
                WelmeRenChangeUnitPriceFragment welmeRenChangeUnitPriceFragment = (WelmeRenChangeUnitPriceFragment) subject;
                PaddingValues paddingValues18 = (PaddingValues) argument;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                welmeRenChangeUnitPriceFragment.ScreenContent(paddingValues18, composer20, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 20:
                AddUtilityChooseMeterFragment addUtilityChooseMeterFragment = (AddUtilityChooseMeterFragment) subject;
                PaddingValues paddingValues19 = (PaddingValues) argument;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                addUtilityChooseMeterFragment.ScreenContent(paddingValues19, composer21, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 21:
                AddLocationAddressFragment addLocationAddressFragment = (AddLocationAddressFragment) subject;
                PaddingValues paddingValues20 = (PaddingValues) argument;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                addLocationAddressFragment.ScreenContent(paddingValues20, composer22, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 22:
                AddUtilitySignInFragment addUtilitySignInFragment = (AddUtilitySignInFragment) subject;
                PaddingValues paddingValues21 = (PaddingValues) argument;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                addUtilitySignInFragment.ScreenContent(paddingValues21, composer23, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 23:
                AddLocationDetailsFragment addLocationDetailsFragment = (AddLocationDetailsFragment) subject;
                PaddingValues paddingValues22 = (PaddingValues) argument;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                addLocationDetailsFragment.ScreenContent(paddingValues22, composer24, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Case 24 passes the Modifier in subject first and the WifiNetwork in argument second
            // to WifiNetworkItemComponent.
            case 24:
                Modifier modifier2 = (Modifier) subject;
                WifiNetwork wifiNetwork = (WifiNetwork) argument;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WifiNetworkItemComponentKt.WifiNetworkItemComponent(modifier2, wifiNetwork, composer25, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Cases 25 and 26 are the last fragment branches; every case after them calls a
            // dashboard panel composable.
            case 25:
                AddLocationIntroFragment addLocationIntroFragment = (AddLocationIntroFragment) subject;
                PaddingValues paddingValues23 = (PaddingValues) argument;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                addLocationIntroFragment.ScreenContent(paddingValues23, composer26, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 26:
                AddMeterMainFragment addMeterMainFragment = (AddMeterMainFragment) subject;
                PaddingValues paddingValues24 = (PaddingValues) argument;
                Composer composer27 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                addMeterMainFragment.ScreenContent(paddingValues24, composer27, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Case 27 passes the BatteryChartType and the Function1 callback to
            // BatteryChartSelector. The callback object is the one stored at construction, so the
            // restarted selector receives the same lambda instance each time.
            case 27:
                BatteryChartType batteryChartType = (BatteryChartType) subject;
                Function1 function1 = (Function1) argument;
                Composer composer28 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LocalDateTime localDateTime = BatteryPanelKt.referenceDateTime;
                BatteryPanelKt.BatteryChartSelector(batteryChartType, function1, composer28, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Case 28 reverses the usual order: argument holds the ExchangeUi passed first, and
            // subject holds the Modifier passed second, matching the Modifier-typed constructor.
            case 28:
                HomegridEnergyHistoryUi.ExchangeUi exchangeUi = (HomegridEnergyHistoryUi.ExchangeUi) argument;
                Modifier modifier3 = (Modifier) subject;
                Composer composer29 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LocalDateTime localDateTime2 = ExchangePanelKt.referenceDateTime;
                ExchangePanelKt.Chart(exchangeUi, modifier3, composer29, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            // Any caseId outside 0 to 28 lands here and casts argument to PvUi and subject to
            // Modifier. An instance built for the solar chart therefore needs only an id that no
            // other case claims, such as 29.
            default:
                HomegridEnergyHistoryUi.PvUi pvUi = (HomegridEnergyHistoryUi.PvUi) argument;
                Modifier modifier4 = (Modifier) subject;
                Composer composer30 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LocalDateTime localDateTime3 = SolarPanelKt.referenceDateTime;
                // SolarPanelKt.Chart takes the PvUi first and the Modifier second, the same order
                // as the exchange chart in case 28.
                SolarPanelKt.Chart(pvUi, modifier4, composer30, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores its first value as subject and its second as argument. Overload resolution selects it
     * when the second value is not statically a Modifier, as in the fragment cases (fragment
     * first, PaddingValues second) and in case 0 (Modifier first, Function3 second).
     */
    public ScreenContentLambda(Object subject, Object argument, int changed, int caseId) {
        this.caseId = caseId;
        this.subject = subject;
        this.argument = argument;
        this.changed = changed;
    }
}
