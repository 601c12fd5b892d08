/*
 * Lists the navigation actions that can start from the monthly graph screen. Each function
 * forwards its arguments to the function of the same name on NavigationDashboardDirections and
 * returns that NavDirections unchanged. The class holds no state, and every function is a
 * companion member, so callers need no instance. The defaults written here are what a caller gets
 * when it leaves an argument out.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.core.type.location.LocationId

/**
 * Has no members outside its companion object, so it is only used through static-style calls.
 */
class NortaVelMonthlyGraphFragmentDirections {
    companion object {
        fun actionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * skipIntro defaults to true, unlike showSkipHint in actionGlobalAddMeterNavGraph, which
         * defaults to false.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true):
                NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * This is the only action here that takes a LocationId. It unwraps it to locationId.id
         * before forwarding, while the other location-based actions already take a String.
         */
        fun actionGlobalAddMeterNavGraph(
          locationId: LocationId,
          showSkipHint: Boolean = false,
          preselectedUtility: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId.id,
                showSkipHint, preselectedUtility)

        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * welmeRenId has no default and must be passed explicitly, even when it is null.
         */
        fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
                welmeRenId)

        /**
         * providerIdArg may be null but has no default, so callers must pass it explicitly, even
         * when it is null.
         */
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        fun actionGlobalAutomaticMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * Both arguments default to null, so actionGlobalHistoryFragment() forwards two nulls.
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
                granularity)

        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * openValtaNex defaults to false, and deviceType is optional.
         */
        fun actionGlobalInsightFragmentLocation(
          locationId: String,
          deviceType: String? = null,
          openValtaNex: Boolean = false
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * Here welmeRenId is non-null, unlike actionGlobalAddReadingFragment, where null is
         * allowed.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun actionGlobalManualMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalManualMetersFragment()

        /**
         * locationId is a required, non-null String with no default.
         */
        fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        fun actionGlobalNewsFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Both arguments are optional and nullable, so the action can be built with no location at
         * all.
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
                dataDimension)

        fun actionGlobalSettingsOld(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * Needs a non-null locationId String, the same as actionGlobalMetersFragment.
         */
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * Both identifiers are required, non-null Strings, and they are forwarded in the same
         * order: locationId first, then subscriptionId.
         */
        fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
                NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
                subscriptionId)

        /**
         * This is a separate action from actionGlobalAddLocation, although both take no arguments.
         */
        fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
