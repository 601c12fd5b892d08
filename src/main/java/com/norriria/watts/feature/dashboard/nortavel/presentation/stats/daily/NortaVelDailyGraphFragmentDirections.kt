/*
 * Lists the navigation actions reachable from the daily graph screen. Each is a companion function
 * that forwards its arguments unchanged to the same-named function in
 * NavigationDashboardDirections and returns the resulting NavDirections. Nothing here holds state
 * or adds checks: callers use NortaVelDailyGraphFragmentDirections.actionX(...) without creating
 * an instance and hand the result to a NavController. The defaults declared here (null, false,
 * true) are what the dashboard function receives when an argument is omitted, so changing one
 * changes navigation only for callers that go through this class.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.core.type.location.LocationId

class NortaVelDailyGraphFragmentDirections {
    companion object {
        public fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * woActionGlobalAddLocation and actionGlobalAddLocation below forward to two separate
         * dashboard actions; both take no arguments.
         */
        public fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()

        public fun actionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * locationId is a plain String here, unlike actionGlobalAddMeterNavGraph, which takes the
         * LocationId wrapper.
         */
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        /**
         * Only locationId is required. deviceType and openValtaNex can be omitted.
         */
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        /**
         * No-argument counterpart of actionGlobalInsightFragmentLocation; it forwards to a
         * different dashboard action rather than calling that one with defaults.
         */
        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        public fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        public fun actionGlobalHomegrid(): NavDirections =
                NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * Both ids are required and non-null, with no defaults.
         */
        public fun actionGlobalValtaNexDashboardFragment(locationId: String,
                subscriptionId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
                subscriptionId)

        /**
         * welmeRenId has no default, so callers must pass null explicitly when there is no
         * manual meter.
         */
        public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
                welmeRenId)

        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        public
                fun actionGlobalToDevicePresentationSwitcherFragment():
                NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        public fun actionGlobalAutomaticMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        public fun actionGlobalManualMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalManualMetersFragment()

        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * providerIdArg is nullable but has no default, so a caller without a provider must pass
         * null explicitly.
         */
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * Both arguments default to null, so actionGlobalPriceFragment() with no arguments is a
         * valid call.
         */
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
                dataDimension)

        /**
         * Same shape as the price action: utilityType, granularity or both may be left null.
         */
        public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
                granularity)

        public fun actionGlobalSettingsOld(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsOld()

        public fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        public fun actionGlobalNewsFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalNewsFragment()

        /**
         * Unwraps the LocationId to its id before forwarding, so the dashboard action receives the
         * raw id. showSkipHint defaults to false and preselectedUtility to null.
         */
        public fun actionGlobalAddMeterNavGraph(locationId: LocationId, showSkipHint: Boolean = false,
                preselectedUtility: String? = null): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId.id, showSkipHint,
                preselectedUtility)

        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * skipIntro defaults to true, the opposite of the false default used by the other Boolean
         * arguments in this class.
         */
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)
    }
}
