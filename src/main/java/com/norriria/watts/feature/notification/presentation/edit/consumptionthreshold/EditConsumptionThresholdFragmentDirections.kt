/*
 * Exposes the global navigation actions reachable from the consumption-threshold editor as
 * NavDirections factories. Every function forwards its arguments unchanged, in the same order, to
 * the matching function of NavigationDashboardDirections, so the destination and the argument
 * bundle come from there. This class adds no action of its own. The private constructor leaves the
 * companion object as the only way to use it.
 */
package com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

class EditConsumptionThresholdFragmentDirections private constructor() {
  companion object {
    fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro defaults to true here, so a bare call forwards true.
     */
    fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Only locationId is required, so actionGlobalAddMeterNavGraph("loc") forwards ("loc", false,
     * null).
     */
    fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,showSkipHint,preselectedUtility)

    /**
     * Takes no arguments, unlike actionGlobalAddMeterNavGraph, which needs a locationId.
     */
    fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId is nullable but has no default, so callers must pass null explicitly.
     */
    fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,welmeRenId)

    /**
     * providerIdArg may be null but has no default, so callers must pass it, null included.
     */
    fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both filters default to null, so actionGlobalHistoryFragment() forwards (null, null).
     */
    fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,granularity)

    fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * locationId is required. When omitted, deviceType is null and openValtaNex is false.
     */
    fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,deviceType,openValtaNex)

    fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Here welmeRenId is non-null, unlike in actionGlobalAddReadingFragment.
     */
    fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * locationId is required and non-null here, while actionGlobalPriceFragment takes it as
     * optional.
     */
    fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

    fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are optional, so actionGlobalPriceFragment(dataDimension = x) forwards (null,
     * x).
     */
    fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId,dataDimension)

    /**
     * actionGlobalSettingsOld and actionGlobalSettingsVelvoNexFragment are separate actions, each
     * forwarded to its own function.
     */
    fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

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
     * Both arguments are Strings, so swapping locationId and subscriptionId still compiles. Pass
     * them in the declared order.
     */
    fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,subscriptionId)

    /**
     * Forwards to woActionGlobalAddLocation, a different function from the one that
     * actionGlobalAddLocation above calls.
     */
    fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
