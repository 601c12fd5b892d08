/*
 * Builds the `NavDirections` objects that the insight screen passes to the navigation controller
 * to leave for other destinations. Most functions forward their arguments unchanged to the shared
 * dashboard graph's `NavigationDashboardDirections`, so the destination and its argument names
 * come from that graph. Two actions are built here instead: the intro action has no arguments and
 * uses this fragment's own action id, and the location-select action comes from
 * `AddValtaNexSelectLocationAction`. The class only groups these factories and is never
 * instantiated.
 */
package com.norriria.watts.velvonex.feature.insight

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import insight.screen.AddValtaNexSelectLocationAction

/**
 * The private constructor keeps callers on the companion functions, since an instance would have
 * nothing to hold.
 */
class InsightFragmentDirections private constructor() {
    companion object {
        @CheckResult
        fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()
        
        @CheckResult
        fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()
        
        @CheckResult
        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()
        
        /**
         * The url is forwarded as given, with no checking or encoding here.
         */
        @CheckResult
        fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections = NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url = url)
        
        @CheckResult
        fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()
        
        /**
         * `ActionOnlyNavDirections` carries an empty argument bundle, so the intro destination
         * receives only this action id and no arguments.
         */
        @CheckResult
        fun actionInsightFragmentToAddValtaNexIntro(): NavDirections = ActionOnlyNavDirections(R.id.action_insight_fragment_to_add_watts_live_intro)
        
        @CheckResult
        fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()
        
        /**
         * Every argument defaults to null, so a bare call opens the history destination with all
         * three values left null.
         */
        @CheckResult
        fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
            utilityType = utilityType,
            granularity = granularity,
            dataDimension = dataDimension
        )
        
        @CheckResult
        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()
        
        @CheckResult
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * openValtaNex defaults to false, so the Watts Live view opens only when a caller asks
         * for it.
         */
        @CheckResult
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

        /**
         * `providerIdArg` has no default, so every caller must pass a value, even if that value is
         * null.
         */
        @CheckResult
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg = providerIdArg)

        /**
         * Both values default to null and are forwarded by name, so a caller can set either one
         * alone.
         */
        @CheckResult
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(
            locationId = locationId,
            dataDimension = dataDimension
        )

        @CheckResult
        fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        /**
         * Unlike the intro action, this action skips the intro unless the caller passes false, and
         * it is built from the add flow's own action type rather than the dashboard graph.
         */
        @CheckResult
        fun actionInsightFragmentToAddValtaNexSelectLocation(
            skipIntro: Boolean = true
        ): NavDirections = AddValtaNexSelectLocationAction(skipIntro)

        @CheckResult
        fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        /**
         * `skipIntro` defaults to true here as well, so a bare call goes straight to the consent
         * step.
         */
        @CheckResult
        fun actionGlobalAddMeterTelriTraConsent(
            skipIntro: Boolean = true
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(
            skipIntro = skipIntro
        )

        @CheckResult
        fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * The location id is required, so the meters destination always receives the location it
         * should show.
         */
        @CheckResult
        fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId = locationId)

        @CheckResult
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        @CheckResult
        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * The id is forwarded by name to the dashboard action unchanged.
         */
        @CheckResult
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId = welmeRenId)
    }
}
