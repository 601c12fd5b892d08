/*
 * Exposes the dashboard graph's global navigation actions from this fragment's scope. Each
 * companion method forwards its arguments unchanged to the matching NavigationDashboardDirections
 * method and returns that method's result. No state is kept, and the private constructor prevents
 * instances, so every use goes through the companion. The default argument values here decide what
 * callers get when they leave out a parameter.
 */
package com.norriria.watts.feature.notification.presentation.edit

import com.norriria.watts.NavigationDashboardDirections

class NotificationInfoFragmentDirections private constructor() {
    companion object {
        fun actionGlobalAddLocation() = NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * skipIntro defaults to true, so a call with no argument forwards true.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true) = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        fun actionGlobalAddMeterNavigationGraph() = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * Its name differs from the method it calls. showSkipHint defaults to false and
         * preselectedUtility defaults to null.
         */
        fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null,
        ) = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
                showSkipHint, preselectedUtility)

        /**
         * providerIdArg has no default, so callers must pass it, even when it is null.
         */
        fun actionGlobalAddUtility(providerIdArg: String?) = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * locationId must be non-null, while welmeRenId may be null, and neither has a default.
         */
        fun actionGlobalAddReadingFragment(
            locationId: String,
            welmeRenId: String?,
        ) = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        fun actionGlobalAutomaticMetersFragment() =
            NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * Both filters default to null when they are left out.
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null) =
            NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        fun actionGlobalPriviVio() = NavigationDashboardDirections.actionGlobalPriviVio()

        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String) = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun actionGlobalManualMetersFragment() = NavigationDashboardDirections.actionGlobalManualMetersFragment()

        fun actionGlobalNewsFragment() = NavigationDashboardDirections.actionGlobalNewsFragment()

        /**
         * Both parameters are optional and default to null.
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null) =
            NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        fun actionGlobalSettingsOld() = NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalToDevicePresentationSwitcherFragment() =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        fun actionGlobalSettingsVelvoNexFragment() =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalSupportInboxFragment() = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        fun actionGlobalTestingPageFragment() = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalAddValtaNex() = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * Both IDs are required and must be non-null.
         */
        fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String) = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

        /**
         * deviceType defaults to null and openValtaNex defaults to false.
         */
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ) =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                    deviceType, openValtaNex)

        /**
         * locationId is required and has no default.
         */
        fun actionGlobalMetersFragment(locationId: String) = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        fun actionGlobalInsightFragment() = NavigationDashboardDirections.actionGlobalInsightFragment()

        fun actionGlobalHomegrid() = NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * Forwards to woActionGlobalAddLocation, a different graph method from the one
         * actionGlobalAddLocation calls.
         */
        fun woActionGlobalAddLocation() = NavigationDashboardDirections.woActionGlobalAddLocation()

        fun actionGlobalNotificationCenter() = NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * locationId is required and is passed through unchanged.
         */
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String) =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)
    }
}
