/*
 * Exposes the navigation actions reachable from smart control by forwarding each call, with its
 * arguments unchanged and in the same order, to the function of the same name on
 * NavigationDashboardDirections. Callers never create an instance; they call the companion
 * functions, and each one returns a NavDirections value for a NavController to navigate with.
 * Default values declared here apply only to calls made through this class, so changing one
 * changes what smart control sends without touching other callers of
 * NavigationDashboardDirections.
 */
package com.norriria.watts.feature.smartcontrol

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * Silences lint about annotation and class naming and about public members that could be private,
 * so the public companion functions stay as they are.
 */
@Suppress("AnnotationName", "ClassName", "MemberVisibilityCanBePrivate")
public class SmartControlFragmentDirections private constructor() {
  /**
   * With a private constructor, this companion is the only way in, as in
   * SmartControlFragmentDirections.actionGlobalNewsFragment().
   */
  public companion object {
    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro defaults to true, so calling actionGlobalAddMeterTelriTraConsent() with no
     * argument forwards true.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Only locationId is required; a call with just an id forwards (id, false, null).
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint,
        preselectedUtility)

    /**
     * Takes no arguments, unlike actionGlobalAddMeterNavGraph, and forwards to a different action.
     */
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId is nullable but has no default, so callers must pass it, even as null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * providerIdArg is nullable but has no default, so every caller must pass it, even as null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both arguments default to null, so actionGlobalHistoryFragment() forwards (null, null).
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * deviceType defaults to null and openValtaNex to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Here welmeRenId is a non-null String, unlike in actionGlobalAddReadingFragment.
     */
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * locationId is required and non-null.
     */
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both default to null; a call with only a location id forwards (id, null).
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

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

    /**
     * locationId is required and non-null.
     */
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both ids are Strings passed by position, so swapping them at a call site still compiles but
     * forwards them in the wrong order.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    /**
     * Forwards to woActionGlobalAddLocation, which is a separate function from
     * actionGlobalAddLocation.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
