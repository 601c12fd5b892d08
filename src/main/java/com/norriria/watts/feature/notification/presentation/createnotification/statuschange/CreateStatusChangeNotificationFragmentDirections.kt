/*
 * Builds the NavDirections that the status-change notification creation screen navigates with. One
 * action is local: it wraps a generated action id in ActionOnlyNavDirections, so it carries no
 * arguments. Every other method forwards to NavigationDashboardDirections with the same arguments,
 * so its action id and argument bundle are whatever that class builds. Nothing here holds state,
 * so callers can use the methods in any order and hand the result to a NavController.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.statuschange

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * Has no instance state, and every entry point sits in the companion object, so callers use the
 * methods as static-style factories, for example
 * CreateStatusChangeNotificationFragmentDirections.actionGlobalNewsFragment().
 */
class CreateStatusChangeNotificationFragmentDirections {

    companion object {

        /**
         * This is the only action built here from R.id. ActionOnlyNavDirections gives an empty
         * argument bundle, so the notification list screen receives nothing from this screen.
         */
        fun actionCreateStatusChangeNotificationFragmentToNotificationListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_createStatusChangeNotificationFragment_to_notificationListFragment)

        /**
         * From here on each method is a pass-through. A renamed or retyped parameter must be
         * changed to match the NavigationDashboardDirections method it calls, because these
         * wrappers repeat its signature.
         */
        fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        fun actionGlobalManualMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalManualMetersFragment()

        fun actionGlobalWelmeRenDashboardFragment(
            welmeRenId: String
        ): NavDirections = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId = welmeRenId)

        fun actionGlobalMetersFragment(
            locationId: String
        ): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId = locationId)

        fun actionGlobalNewsFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalNewsFragment()

        /**
         * The defaults are set here and always passed on explicitly. A call with only locationId
         * sends showSkipHint = false and preselectedUtility = null, whatever defaults the
         * dashboard method declares.
         */
        fun actionGlobalAddMeterNavGraph(locationId: String, showSkipHint: Boolean = false, preselectedUtility: String? = null): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId = locationId, showSkipHint = showSkipHint, preselectedUtility = preselectedUtility)

        /**
         * This is not an alias of actionGlobalAddLocation. It calls a different
         * NavigationDashboardDirections method, so the two are not interchangeable.
         */
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * With no argument this passes skipIntro = true, so callers must pass false explicitly to
         * get the other value.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro = skipIntro)

        fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg is nullable but has no default, so callers must pass null explicitly. It
         * is forwarded by position, not by name, so it must stay the first parameter of the
         * dashboard method.
         */
        fun actionGlobalAddUtility(providerIdArg: String?) : NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * Both filters default to null, so actionGlobalHistoryFragment() forwards null for
         * utilityType and for granularity.
         */
        fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
            utilityType = utilityType,
            granularity = granularity
        )

        fun actionGlobalInsightFragment() : NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Only locationId is required. For example, actionGlobalInsightFragmentLocation("loc")
         * forwards deviceType = null and openValtaNex = false.
         */
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ) : NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
                locationId = locationId,
                deviceType = deviceType,
                openValtaNex = openValtaNex
            )

        /**
         * Unlike the insight action, locationId is optional here too. A call with no arguments
         * forwards null for both locationId and dataDimension.
         */
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null
        ) : NavDirections =
            NavigationDashboardDirections.actionGlobalPriceFragment(
                locationId = locationId,
                dataDimension = dataDimension
            )

        /**
         * Both ids are non-null and have no defaults, so the caller must already know the
         * subscription before navigating.
         */
        fun actionGlobalValtaNexDashboardFragment(
            locationId: String,
            subscriptionId: String
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(
                locationId = locationId,
                subscriptionId = subscriptionId
            )

        /**
         * locationId is forwarded by position, so it relies on being the first parameter of the
         * dashboard method.
         */
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        fun actionGlobalAutomaticMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * welmeRenId has no default either, so null must be given explicitly when no meter is
         * chosen.
         */
        fun actionGlobalAddReadingFragment(
            locationId: String,
            welmeRenId: String?
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId = locationId, welmeRenId = welmeRenId)

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * The two settings actions each forward to their own dashboard action, and nothing here
         * chooses between them.
         */
        fun actionGlobalSettingsOld(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        fun actionGlobalHomegrid(): NavDirections =
            NavigationDashboardDirections.actionGlobalHomegrid()
    }
}
