/*
 * Supplies the navigation targets reachable from the create-water-notification screen as
 * `NavDirections` values. The one local action, to the notification rules list, is built directly
 * from its action id. Every other method forwards its arguments unchanged to the same-named method
 * on `NavigationDashboardDirections`. Default values declared here are always passed on
 * explicitly, so the dashboard's own defaults never apply to calls made through this class.
 * Changing a default therefore means changing it here as well.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.water

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The class has no instance members; every direction is reached through the companion object
 * without creating an instance.
 */
public class CreateWaterNotificationFragmentDirections {
    public companion object {
        /**
         * `ActionOnlyNavDirections` carries only the action id and no arguments, so this local
         * action cannot pass data to the rules list screen.
         */
        public fun actionCreateWaterNotificationFragmentToNotificationRulesListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_CreateWaterNotificationFragment_to_NotificationRulesListFragment)

        /**
         * Like the other global actions below, this adds no behaviour of its own and returns
         * whatever the dashboard directions build.
         */
        public fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * A caller that omits `skipIntro` sends `true` to the dashboard, whatever default the
         * dashboard method declares.
         */
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * Only `locationId` is required; omitting the others sends `false` and `null`, and all
         * three are forwarded in the same order.
         */
        public fun actionGlobalAddMeterNavGraph(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint, preselectedUtility)

        public fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * `welmeRenId` accepts null but has no default, so every caller must pass it, even if only
         * as null.
         */
        public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        /**
         * `providerIdArg` has no default and must be supplied, even when it is null.
         */
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        public fun actionGlobalAutomaticMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * Both filters default to null, so a plain call such as `actionGlobalHistoryFragment()`
         * forwards two nulls.
         */
        public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        public fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Only locationId is required; openValtaNex defaults to false and deviceType to null.
         */
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

        public fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        public fun actionGlobalManualMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalManualMetersFragment()

        public fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        public fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

        public fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Either argument may be given alone by name; for example,
         * `actionGlobalPriceFragment(dataDimension = "x")` forwards a null `locationId`.
         */
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        public fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        public fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        public fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * Both parameters are plain `String`, so swapping `locationId` and `subscriptionId` still
         * compiles; callers must keep this order.
         */
        public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

        /**
         * This calls a separate dashboard action from `actionGlobalAddLocation` above, even though
         * both take no arguments.
         */
        public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
