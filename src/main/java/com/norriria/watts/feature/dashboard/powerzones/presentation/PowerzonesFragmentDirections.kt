/*
 * Provides one factory function per global navigation action, and each returns a NavDirections by
 * passing its arguments unchanged to the function of the same name on
 * NavigationDashboardDirections. The one exception is actionGlobalAddMeterNavGraph_1v7hV2M, which
 * forwards to actionGlobalAddMeterNavGraph. No function keeps state or checks its input. The
 * defaults declared here (null strings, and flags of false or true) are what a caller gets on
 * omitting an argument, and they are always passed on explicitly.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The class has no instance members, so callers reach every action through the companion, as in
 * PowerzonesFragmentDirections.actionGlobalHomegrid().
 */
public class PowerzonesFragmentDirections {
    public companion object {
        /**
         * The no-argument actions from here on return whatever the matching
         * NavigationDashboardDirections function builds, with nothing added.
         */
        public fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Only locationId is required; deviceType defaults to null and openValtaNex to false.
         */
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
                locationId = locationId,
                deviceType = deviceType,
                openValtaNex = openValtaNex
        )

        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        public fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * locationId is required and non-null here, unlike actionGlobalPriceFragment, where it may
         * be null or left out.
         */
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId = locationId)

        /**
         * Both arguments default to null, so calling actionGlobalPriceFragment() with no arguments
         * forwards locationId = null and dataDimension = null.
         */
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalPriceFragment(
                locationId = locationId,
                dataDimension = dataDimension
        )

        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        public fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

        /**
         * welmeRenId is required and non-null here, while actionGlobalAddReadingFragment
         * accepts null for it.
         */
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId =
                welmeRenId)

        public fun actionGlobalManualMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalManualMetersFragment()

        /**
         * welmeRenId may be null but has no default, so callers must pass it explicitly.
         */
        public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(
                locationId = locationId, welmeRenId = welmeRenId)

        public fun actionGlobalAutomaticMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * Both ids are required and non-null, and neither has a default.
         */
        public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
                NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(
                locationId = locationId, subscriptionId = subscriptionId)

        /**
         * skipIntro is the only flag in this object whose default is true, so a call with no
         * arguments forwards skipIntro = true.
         */
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro = skipIntro)

        public fun actionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * This calls woActionGlobalAddLocation on the target, which is a different function from
         * the one used by actionGlobalAddLocation just above.
         */
        public fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * providerIdArg accepts null but has no default, so callers must always supply it, even
         * when the value is null.
         */
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg = providerIdArg)

        public fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * locationId is required, and it is the only argument.
         */
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId =
                locationId)

        public fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * Only locationId is required; showSkipHint defaults to false and preselectedUtility to
         * null. Unlike actionGlobalAddMeterNavigationGraph, this action takes arguments.
         */
        public fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(
                locationId = locationId,
                showSkipHint = showSkipHint,
                preselectedUtility = preselectedUtility
        )

        /**
         * Either argument can be given by name alone; for example,
         * actionGlobalHistoryFragment(granularity = g) forwards utilityType = null.
         */
        public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType = utilityType ,
                granularity = granularity)

        public fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        public fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        public fun actionGlobalNewsFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalNewsFragment()
    }
}
