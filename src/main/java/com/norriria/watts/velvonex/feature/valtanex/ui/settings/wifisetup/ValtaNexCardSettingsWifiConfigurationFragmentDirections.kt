/*
 * Exposes global navigation actions for the Wi-Fi configuration fragment. Each companion function
 * forwards its arguments unchanged to the NavigationDashboardDirections function of the same name
 * and returns that NavDirections. The private constructor leaves the companion as the only entry
 * point. @CheckResult lets lint flag any call whose returned NavDirections is dropped, since
 * navigation only happens once a caller hands the result to a NavController. Default parameter
 * values declared here, such as skipIntro true, openValtaNex false and the nullable strings null,
 * are filled in at this layer before forwarding.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

class ValtaNexCardSettingsWifiConfigurationFragmentDirections private constructor() {
    companion object {
        /**
         * A call with no argument forwards skipIntro = true.
         */
        @CheckResult
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(
                skipIntro)

        @CheckResult
        fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg has no default, so callers must pass it explicitly, even when it is null.
         */
        @CheckResult
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * All three filters default to null and are forwarded in the order utilityType,
         * granularity, dataDimension.
         */
        @CheckResult
        fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
                granularity, dataDimension)

        @CheckResult
        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Only locationId is required. openValtaNex defaults to false unless it is set.
         */
        @CheckResult
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        @CheckResult
        fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        @CheckResult
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections
                = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        @CheckResult
        fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Both arguments are nullable with null defaults, so a call with no arguments is valid and
         * forwards two nulls.
         */
        @CheckResult
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
                dataDimension)

        @CheckResult
        fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * Here locationId is required and non-null, unlike the nullable locationId in
         * actionGlobalPriceFragment.
         */
        @CheckResult
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections
                = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * The url is passed through exactly as given, and no check is made on it at this layer.
         */
        @CheckResult
        fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections = NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        @CheckResult
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
