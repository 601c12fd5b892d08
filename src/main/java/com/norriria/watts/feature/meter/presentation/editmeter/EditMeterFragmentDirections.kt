/*
 * Lists the navigation actions reachable from the edit meter screen as NavDirections factories.
 * Only actionEditMeterFragmentToManualMetersFragment is built here; every other method forwards
 * its arguments unchanged to the matching NavigationDashboardDirections method, adding Kotlin
 * default values where declared. EditMeterFragment uses the local action after a delete, together
 * with popUpTo options.
 */
package com.norriria.watts.feature.meter.presentation.editmeter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

class EditMeterFragmentDirections {
  companion object {
    /**
     * Carries no arguments, so the destination receives an empty bundle.
     */
    fun actionEditMeterFragmentToManualMetersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editMeterFragment_to_manualMetersFragment)

    /**
     * Argument-free actions like this one forward to the global action and add nothing here.
     */
    fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * Calling with no argument passes skipIntro as true.
     */
    fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Only locationId must be given; the other two default to false and null.
     */
    fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    /**
     * Unlike actionGlobalAddMeterNavGraph above, this one takes no arguments.
     */
    fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId may be null but has no default, so callers must pass it, even if only null.
     */
    fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

    /**
     * providerIdArg is nullable without a default, so callers must still pass it, even as null.
     */
    fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both arguments default to null; to pass only granularity, name it, since the order is
     * utilityType then granularity.
     */
    fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required. openValtaNex defaults to false.
     */
    fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Unlike actionGlobalAddReadingFragment, the id here must not be null.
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
     * Both arguments are nullable and default to null.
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
     * Requires a non-null locationId, with no default.
     */
    fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both parameters are Strings, so swapping locationId and subscriptionId still compiles; keep
     * this order.
     */
    fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
