/*
 * Gives the image-viewer screen access to the global navigation actions. Each function only
 * forwards its arguments to the function of the same purpose on NavigationDashboardDirections and
 * returns that NavDirections. Parameter defaults are declared here, so callers may leave out any
 * argument that has one. No action leads to a route unique to this screen.
 */
package com.norriria.watts.feature.zendesk.presentation.imageview

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The private constructor prevents instances, so every action is reached through the companion
 * object.
 */
class ZenDeskImageViewFragmentDirections private constructor() {
  companion object {
    /**
     * This and actionGlobalAddLocation further down are separate no-argument actions that call
     * different delegate functions.
     */
    fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

    fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * Given only a location, the action sends deviceType as null and openValtaNex as false.
     */
    fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

    fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * welmeRenId is nullable but has no default, so callers must pass it, even when it is null.
     */
    fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections
        = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

    /**
     * The location id is required and cannot be null.
     */
    fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

    /**
     * Both ids are required, non-null strings and are passed on in the same order.
     */
    fun actionGlobalValtaNexDashboardFragment(locationId: String,
        subscriptionId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

    /**
     * Unlike actionGlobalAddReadingFragment, this action takes the id as a non-null string.
     */
    fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * Both arguments default to null, so the history screen can be opened with neither, one, or
     * both set.
     */
    fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    /**
     * Both arguments default to null; pass them by name to set only dataDimension.
     */
    fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

    fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * The provider id may be null but has no default, so callers must pass it explicitly.
     */
    fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * Callers must use this suffixed name, while it forwards to actionGlobalAddMeterNavGraph; only
     * locationId is required, and a bare call sends showSkipHint as false and preselectedUtility
     * as null.
     */
    fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

    fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

    fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * skipIntro defaults to true, unlike the other Boolean defaults in this object, which are
     * false.
     */
    fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()
  }
}
