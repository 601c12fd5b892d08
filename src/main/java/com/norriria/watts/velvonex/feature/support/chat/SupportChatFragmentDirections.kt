/*
 * Exposes the dashboard graph's global actions under this fragment's name. Each method forwards
 * its arguments unchanged to the same-named NavigationDashboardDirections method and returns that
 * NavDirections. The defaults declared here are what callers get when they omit arguments. Because
 * the constructor is private and all members live in the companion, callers write
 * SupportChatFragmentDirections.actionX(...) and hand the result to NavController.navigate.
 * @CheckResult flags a call whose NavDirections is built but never used.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

class SupportChatFragmentDirections private constructor() {
    companion object {
        /**
         * skipIntro defaults to true, so a call with no arguments forwards true.
         */
        @CheckResult
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true):
                NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg has no default and must always be passed, though null is accepted.
         */
        @CheckResult
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        public fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * All three arguments default to null, so actionGlobalHistoryFragment(utilityType = u)
         * forwards (u, null, null).
         */
        @CheckResult
        public fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
            granularity, dataDimension)

        @CheckResult
        public fun actionGlobalHomegrid(): NavDirections =
                NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * locationId is required. deviceType defaults to null and openValtaNex to false.
         */
        @CheckResult
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
            locationId, deviceType, openValtaNex)

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * welmeRenId is a required non-null String with no default.
         */
        @CheckResult
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        /**
         * locationId is required and non-null here, unlike actionGlobalPriceFragment, where it may
         * be omitted.
         */
        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Both arguments default to null, so actionGlobalPriceFragment() forwards (null, null).
         */
        @CheckResult
        public fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
            dataDimension)

        @CheckResult
        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        public fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        public fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * url is required and forwarded without any checking or encoding.
         */
        @CheckResult
        public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
                NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        /**
         * Takes no arguments and only forwards to the same-named dashboard method.
         */
        @CheckResult
        public fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
