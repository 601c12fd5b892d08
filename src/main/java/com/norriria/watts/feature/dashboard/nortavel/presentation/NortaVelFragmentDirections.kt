/*
 * Gives this dashboard screen its own entry point to the global navigation actions: each companion
 * function forwards its arguments unchanged to the same-named function of
 * NavigationDashboardDirections and returns the NavDirections built there. Nothing is stored, so
 * each call builds a fresh value. Defaults declared here are applied before forwarding, so a
 * caller that omits an argument gets this file's default, whatever the target function declares.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The private constructor leaves the companion functions as the only way in; no instance is ever
 * needed.
 */
class NortaVelFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    /**
     * Forwards to a different function than actionGlobalAddLocation further down, so the two are
     * separate actions even though both take no arguments.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * welmeRenId is non-null here, so this target cannot be reached through this class without an
     * id.
     */
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Both arguments default to null, so actionGlobalPriceFragment() forwards (null, null).
     */
    public fun actionGlobalPriceFragment(locationId: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    /**
     * providerIdArg may be null but has no default, so callers must pass it, even as null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Only welmeRenId may be null, and neither argument has a default.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Only locationId is required. The device type defaults to null and openValtaNex to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro is forwarded as true unless the caller passes false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * For example, actionGlobalAddMeterNavGraph("a") forwards ("a", false, null).
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    /**
     * Takes no arguments, unlike actionGlobalAddMeterNavGraph above, and forwards to its own
     * target function.
     */
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * Each filter defaults to null on its own, so a caller may set only granularity by naming it.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    /**
     * No-argument counterpart of actionGlobalInsightFragmentLocation; no location is passed.
     */
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()
  }
}
