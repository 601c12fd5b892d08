/*
 * Builds the NavDirections objects used to leave the operational-status notification creation
 * screen, ready to pass to NavController.navigate. The one local action wraps a fixed action id
 * from R in ActionOnlyNavDirections, so it carries no arguments. Every other function forwards its
 * arguments, in the same order, to the function of the same name on NavigationDashboardDirections
 * and returns that result. Nothing here keeps state, and the private constructor leaves the
 * companion object as the only way in.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class CreateOperationalStatusNotificationFragmentDirections private constructor() {
    companion object {
        /**
         * Uses the action id declared in R for going back to the notification rules list;
         * ActionOnlyNavDirections gives the destination an empty arguments bundle.
         */
        fun actionCreateOperationalStatusNotificationFragmentToNotificationRulesListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_createOperationalStatusNotificationFragment_to_notificationRulesListFragment)

        fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * A second global add-location action next to the one above; both take no arguments and
         * differ only in which NavigationDashboardDirections function builds them.
         */
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * welmeRenId is a non-null String with no default, so every caller has to supply one.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        /**
         * providerIdArg accepts null but has no default, so callers must still write the argument
         * out, even as null.
         */
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Only locationId is required. Leaving the rest out passes no device type and
         * openValtaNex as false.
         */
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
            deviceType, openValtaNex)

        /**
         * Both arguments default to null, so actionGlobalHistoryFragment() forwards (null, null).
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null): NavDirections =
                NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Passing only locationId forwards a null dataDimension, and calling with no arguments
         * forwards two nulls.
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections =
                NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        fun actionGlobalManualMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalManualMetersFragment()

        /**
         * Unlike the price action above, locationId here is non-null and required.
         */
        fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * Only locationId is required; leaving the rest out forwards showSkipHint as false and
         * preselectedUtility as null, which is separate from the argument-free action just above.
         */
        fun actionGlobalAddMeterNavGraph(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint,
            preselectedUtility)

        fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        /**
         * welmeRenId has no default and must always be passed, even when it is null.
         */
        fun actionGlobalAddReadingFragment(
            locationId: String,
            welmeRenId: String?,
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
            welmeRenId)

        /**
         * Both ids are plain Strings and are forwarded in order, so swapping locationId and
         * subscriptionId still compiles.
         */
        fun actionGlobalValtaNexDashboardFragment(
            locationId: String,
            subscriptionId: String,
        ): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
            subscriptionId)

        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        fun actionGlobalAutomaticMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * skipIntro defaults to true, unlike the other Boolean defaults in this object, so a call
         * with no argument forwards true.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)
    }
}
