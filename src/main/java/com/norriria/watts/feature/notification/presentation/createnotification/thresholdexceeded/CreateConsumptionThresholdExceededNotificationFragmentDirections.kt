/*
 * Lists the navigation actions available from the create-notification screen, each returned as a
 * NavDirections for NavController.navigate. Only the first method builds its own directions: an
 * ActionOnlyNavDirections with the action id leading to the notification list, carrying no
 * arguments. Every other method passes its parameters unchanged to the method of the same name on
 * NavigationDashboardDirections. Because the arguments are always passed explicitly, the defaults
 * declared here are the ones that apply when a caller leaves an argument out.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CreateConsumptionThresholdExceededNotificationFragmentDirections private constructor() {
  companion object {
    /**
     * The fragment itself returns with navigateUp on success rather than with this action.
     */
    fun actionCreateThresholdExceededNotificationFragmentToNotificationListFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_createThresholdExceededNotificationFragment_to_notificationListFragment)

    /**
     * Takes no arguments, unlike actionGlobalAddMeterNavGraph, which requires a locationId and
     * forwards to a different action.
     */
    fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * Forwards to its own method on NavigationDashboardDirections, distinct from
     * actionGlobalAddLocation.
     */
    fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

    fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * The argument-free form; actionGlobalInsightFragmentLocation is the one that passes a
     * location.
     */
    fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required; by default deviceType is null and openValtaNex is false.
     */
    fun actionGlobalInsightFragmentLocation(
        locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

    /**
     * providerIdArg is nullable but has no default, so callers must pass null explicitly to leave
     * it unset.
     */
    fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * welmeRenId is nullable yet positional; pass null to leave it unset.
     */
    fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

    /**
     * Both arguments default to null, so calling it with no arguments sends two nulls.
     */
    fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

    fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * Here welmeRenId is non-null, unlike the nullable one in actionGlobalAddReadingFragment.
     */
    fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * Both parameters are Strings and are passed by position, so swapping them still compiles but
     * sends the wrong ids.
     */
    fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

    fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

    /**
     * Omitting the optional arguments sends showSkipHint as false and preselectedUtility as null,
     * with only locationId required.
     */
    fun actionGlobalAddMeterNavGraph(
        locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint,
        preselectedUtility)

    /**
     * With no arguments, utilityType and granularity are both forwarded as null.
     */
    fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * skipIntro defaults to true, the opposite of the false defaults on the other Boolean
     * parameters in this class.
     */
    fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()
  }
}
