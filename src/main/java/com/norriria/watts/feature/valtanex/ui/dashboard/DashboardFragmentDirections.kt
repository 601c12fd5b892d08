/*
 * Converts dashboard navigation calls into NavDirections by passing each one straight to the
 * matching factory in NavigationDashboardDirections. Each method passes its arguments through
 * unchanged, so the argument names, nullability and defaults here decide what callers may leave
 * out. Nothing is built or checked locally, and the returned object is whatever
 * NavigationDashboardDirections produces. Since the companion methods hold no state, they can be
 * called in any order and from any screen that has this class on its classpath.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections

/**
 * Only the companion object holds members, and the class is never instantiated for navigation;
 * callers use DashboardFragmentDirections.actionGlobalX() just as with generated directions
 * classes.
 */
class DashboardFragmentDirections {
    companion object {
        /**
         * Exists alongside actionGlobalAddLocation further down, and each forwards to its own
         * distinctly named factory, so renaming either one changes which destination callers
         * reach.
         */
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * The default here is true, so a call with no argument asks NavigationDashboardDirections
         * to skip the intro; pass false explicitly to show it.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * locationId must be non-null while welmeRenId may be null, and both are forwarded as
         * given without any defaulting.
         */
        fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        fun actionGlobalAutomaticMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * When only locationId is given, deviceType is null and openValtaNex is false.
         */
        fun actionGlobalInsightFragmentLocation(locationId: String, deviceType: String? = null, openValtaNex: Boolean = false): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

        /**
         * Requires a non-null locationId, unlike the parameterless actionGlobalInsightFragment and
         * actionGlobalAddMeterNavigationGraph variants.
         */
        fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * Both arguments default to null, so actionGlobalPriceFragment() forwards (null, null).
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        /**
         * With no arguments, null is forwarded for both utilityType and granularity.
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * Both identifiers are required and are forwarded in the order locationId, subscriptionId.
         */
        fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

        fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

        fun actionGlobalManualMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalManualMetersFragment()

        /**
         * Calling with only locationId forwards showSkipHint = false and preselectedUtility =
         * null.
         */
        fun actionGlobalAddMeterNavGraph(locationId: String, showSkipHint: Boolean = false, preselectedUtility: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint, preselectedUtility)

        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()
    }
}
