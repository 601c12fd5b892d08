/*
 * Lists, as companion functions, the navigation directions that can be taken from the
 * water-trigger edit screen. Only the first action belongs to this screen alone: it wraps a
 * resource id in ActionOnlyNavDirections and carries no arguments. Every other function passes its
 * arguments unchanged to the function of the same name on NavigationDashboardDirections, so those
 * global actions build their argument bundles there. Callers hand the returned NavDirections to a
 * NavController. @CheckResult flags any call whose result is dropped, because building a direction
 * does not navigate by itself.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor means no instances are created, and callers reach everything through the
 * companion object.
 */
public class EditWaterNotificationTriggerFragmentDirections private constructor() {
    public companion object {
        @CheckResult
        public
        /**
         * Goes back to the trigger list. ActionOnlyNavDirections holds only the action id, so its
         * argument bundle is empty.
         */
        fun actionEditWaterNotificationTriggerFragmentToNotificationTriggerListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_edit_water_notification_trigger_fragment_to_notification_trigger_list_fragment)

        @CheckResult
        public
         /**
          * skipIntro defaults to true here, so a call with no argument forwards true to the
          * dashboard action.
          */
         fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true):
         NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        public
        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        @CheckResult
        public
         /**
          * providerIdArg has no default, so callers must pass it explicitly, even when the value
          * is null.
          */
         fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        public
        fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        @CheckResult
        public
         /**
          * All three filters default to null and are forwarded by position as utilityType,
          * granularity, dataDimension. Because all three are String?, reordering the parameters
          * here would swap values with no compile error.
          */
         fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
                utilityType, granularity, dataDimension)

        @CheckResult
        public
        fun actionGlobalHomegrid(): NavDirections =
                NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        @CheckResult
        public
         /**
          * locationId is required. deviceType defaults to null and openValtaNex defaults to
          * false.
          */
         fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        @CheckResult
        public
        /**
         * welmeRenId is required and cannot be null.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String):
         NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        /**
         * locationId is a non-null String here, unlike the nullable locationId taken by
         * actionGlobalPriceFragment.
         */
        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        @CheckResult
        public
         /**
          * Both parameters default to null, so calling actionGlobalPriceFragment() forwards (null,
          * null).
          */
         fun actionGlobalPriceFragment(locationId: String? = null,
                dataDimension: String? = null): NavDirections =
                NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        @CheckResult
        public
        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        public
        fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        public
        fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        public
        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        public
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        @CheckResult
        public
        /**
         * The url is forwarded as given, and this function does not check it.
         */
        fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
                NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        @CheckResult
        public
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
