/*
 * Forwards each navigation request from the energy bills screen to NavigationDashboardDirections,
 * returning the NavDirections built there for the dashboard graph's global actions. Every function
 * hands its arguments on in the same order and unchanged. Since each argument is always passed
 * explicitly, the defaults declared here are the ones that apply to callers of this object, not
 * any defaults declared in NavigationDashboardDirections.
 */
package com.norriria.watts.feature.energy.settings.bills

import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions, for example EnergyBillsFragmentDirections.actionGlobalHomegrid().
 */
public class EnergyBillsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * skipIntro defaults to true here, while the other Boolean flags in this object (showSkipHint,
     * openValtaNex) default to false, so a bare call skips the intro.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Only locationId is required; a call such as actionGlobalAddMeterNavGraph("loc") forwards
     * ("loc", false, null).
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
            showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId is nullable but has no default, so callers must pass null explicitly when
     * there is no manual meter.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * providerIdArg is nullable but has no default, so callers must pass null explicitly when
     * there is no provider.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both arguments are optional, so actionGlobalHistoryFragment() forwards (null, null).
     */
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
            granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * deviceType defaults to null and openValtaNex to false; only locationId is required.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
            openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Unlike actionGlobalAddReadingFragment, welmeRenId is non-null here, so a dashboard cannot be
     * opened without an id.
     */
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections
        = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are optional, so actionGlobalPriceFragment() forwards (null, null).
     */
    public fun actionGlobalPriceFragment(
      locationId: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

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
     * locationId is required and has no default.
     */
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both ids are required and have no defaults; they are passed in the order locationId,
     * subscriptionId.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId:
        String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
            subscriptionId)
  }
}
