/*
 * Exposes the global navigation actions to the threshold-percentage screen as factory functions.
 * Each one passes its arguments unchanged to the same-named function on
 * NavigationDashboardDirections and returns the NavDirections that call builds. The private
 * constructor leaves the companion object as the only entry point. The default argument values
 * declared here are what callers of this class get when they omit an argument. @CheckResult lets
 * lint flag a caller that builds a direction but never uses the result.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion, like a static holder.
 */
class ChangeThresholdPercentageFragmentDirections private constructor() {
    companion object {
        /**
         * A call with no argument passes true as skipIntro.
         */
        @CheckResult
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg is nullable but has no default, so a caller without a provider must pass
         * null explicitly.
         */
        @CheckResult
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * All three arguments default to null, so actionGlobalHistoryFragment() forwards three
         * nulls in the order utilityType, granularity, dataDimension.
         */
        @CheckResult
        fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
            utilityType,
            granularity,
            dataDimension
        )

        @CheckResult
        fun actionGlobalHomegrid(): NavDirections =
            NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * locationId is required. deviceType defaults to null and openValtaNex to false.
         */
        @CheckResult
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        @CheckResult
        fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * welmeRenId is a required non-null String, forwarded as given.
         */
        @CheckResult
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        /**
         * locationId is required here, unlike actionGlobalPriceFragment, where it may be omitted.
         */
        @CheckResult
        fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Both arguments default to null, so a bare call forwards (null, null).
         */
        @CheckResult
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
            dataDimension)

        @CheckResult
        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * The url string is forwarded exactly as received.
         */
        @CheckResult
        fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
            NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        /**
         * The name keeps its wo prefix, matching the delegate it calls.
         */
        @CheckResult
        fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
