/*
 * Gives the about screen its global navigation actions by passing every call to the
 * NavigationDashboardDirections method of the same name, with the arguments unchanged and in the
 * same order. No method checks or transforms an argument. Some methods add Kotlin default values,
 * so callers here can leave those parameters out. The companion object lets callers write
 * AboutWattsFragmentDirections.actionX() without creating an instance.
 */
package com.norriria.watts.feature.about

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The class holds no state, and an instance adds nothing, so callers go through the companion
 * functions.
 */
class AboutWattsFragmentDirections {
    companion object {
        fun actionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * skipIntro defaults to true, so a call with no argument forwards true.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * Only locationId is required; a call with just an id forwards showSkipHint as false and
         * preselectedUtility as null.
         */
        fun actionGlobalAddMeterNavGraph(locationId: String, showSkipHint: Boolean = false, preselectedUtility: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint, preselectedUtility)

        /**
         * Takes no arguments, unlike actionGlobalAddMeterNavGraph above, which needs a location
         * id.
         */
        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * welmeRenId may be null and is forwarded as is.
         */
        fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        /**
         * providerIdArg has no default, so a caller with no provider must pass null explicitly.
         */
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        fun actionGlobalAutomaticMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * Both filters default to null, so actionGlobalHistoryFragment() forwards (null, null).
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        fun actionGlobalHomegrid(): NavDirections =
            NavigationDashboardDirections.actionGlobalHomegrid()

        fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * deviceType defaults to null and openValtaNex to false.
         */
        fun actionGlobalInsightFragmentLocation(locationId: String, deviceType: String? = null, openValtaNex: Boolean = false): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

        fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * welmeRenId is non-null here, unlike in actionGlobalAddReadingFragment, so a null id
         * cannot be passed to this action.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun actionGlobalManualMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalManualMetersFragment()

        fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        fun actionGlobalNewsFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Both parameters are optional and default to null, so the price screen can be opened with
         * neither a location nor a data dimension.
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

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

        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * Both ids are required and non-null, and they are forwarded in the order locationId,
         * subscriptionId.
         */
        fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

        /**
         * Forwards to woActionGlobalAddLocation, which is a separate action from
         * actionGlobalAddLocation above.
         */
        fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
