/*
 * Builds the navigation actions available from the create-overrun screen. Only the first action is
 * local: it targets the notification list by action id and carries no arguments. Every other
 * function forwards its parameters unchanged to the function of the same purpose on
 * NavigationDashboardDirections, so the global destinations and defaults match the ones declared
 * there. The private constructor leaves the companion functions as the only way in.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.overrun

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

class CreateOverrunNotificationFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id with an empty argument bundle; the fragment
     * uses it after a success event.
     */
    fun actionCreateOverrunNotificationFragmentToNotificationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOverrunNotificationFragment_to_notificationListFragment)

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * Unlike the other Boolean defaults here, skipIntro defaults to true, so callers who omit it
     * get the skipping behaviour.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Forwards to actionGlobalAddMeterNavGraph; only locationId is required, with showSkipHint
     * false and preselectedUtility null when omitted.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId is nullable but has no default, so callers must pass null explicitly.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * providerIdArg may be null but has no default, so every call must pass it, null included.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both filters default to null when left out.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null,
        granularity: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * deviceType is null and openValtaNex is false when omitted.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Here welmeRenId is non-null and required, unlike the nullable one taken by
     * actionGlobalAddReadingFragment.
     */
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both parameters are optional and forwarded as null when omitted.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both ids are required and passed in the order locationId, subscriptionId.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    /**
     * Forwards to woActionGlobalAddLocation, a separate target from the one
     * actionGlobalAddLocation uses above.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
