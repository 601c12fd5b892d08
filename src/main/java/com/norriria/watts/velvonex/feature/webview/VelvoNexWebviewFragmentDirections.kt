/*
 * Lets code on this screen build the dashboard graph's global navigation actions. Each function in
 * the companion forwards its arguments unchanged to the same-named function on
 * NavigationDashboardDirections and returns that result. No state is kept, so the functions can be
 * called in any order. Optional parameters default here to null, false or true, so callers may
 * leave them out.
 */
package com.norriria.watts.velvonex.feature.webview

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

class VelvoNexWebviewFragmentDirections {
    companion object {
        /**
         * CheckResult makes lint warn when the returned NavDirections is dropped, because building
         * it does not navigate; the caller must pass it to a NavController's navigate.
         */
        @CheckResult
        public fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()

        @CheckResult
        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg is nullable but has no default, so callers must still pass it, even as
         * null.
         */
        @CheckResult
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        public fun actionGlobalHomegrid(): NavDirections =
            NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * locationId is required and non-null, unlike the optional locationId of
         * actionGlobalPriceFragment.
         */
        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        @CheckResult
        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * skipIntro defaults to true here, so a caller that leaves it out gets the variant that
         * skips the intro; pass false to show it.
         */
        @CheckResult
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        public fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Only locationId is required. deviceType stays null and openValtaNex false unless given.
         */
        @CheckResult
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
            openValtaNex)

        /**
         * Both arguments are optional and default to null, so calling with no arguments still
         * builds a valid action.
         */
        @CheckResult
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        /**
         * The single locationId is required, so this action cannot be built without a location.
         */
        @CheckResult
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String):
                NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        @CheckResult
        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        public fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * welmeRenId is a required, non-null String, and it is forwarded unchanged.
         */
        @CheckResult
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        /**
         * Each of the three filters defaults to null, so any subset can be given by name, for
         * example only granularity.
         */
        @CheckResult
        public fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
            granularity, dataDimension)

        @CheckResult
        public fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        /**
         * Builds the action for this same webview destination with a new url, so it can stack
         * another webview on top of the current one.
         */
        @CheckResult
        public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
            NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)
    }
}
