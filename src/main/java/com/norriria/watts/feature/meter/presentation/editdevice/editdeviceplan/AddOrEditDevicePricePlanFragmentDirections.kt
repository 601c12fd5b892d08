/*
 * Lists the global navigation actions this screen can start, each as a companion function that
 * passes its arguments in the same order to NavigationDashboardDirections and returns the
 * resulting NavDirections. The private constructor means the class is used only through its
 * companion, and it holds no state. Default values declared here are filled in before the call is
 * passed on, so callers may leave those arguments out. Each function calls the one of the same
 * name, except actionGlobalAddMeterNavGraph_1v7hV2M, which calls actionGlobalAddMeterNavGraph.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections

public class AddOrEditDevicePricePlanFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * showSkipHint defaults to false and preselectedUtility to null, so a call with only "loc"
     * passes on ("loc", false, null).
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * Calls woActionGlobalAddLocation, a separate function from the actionGlobalAddLocation above.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * locationId is required and non-null here, while actionGlobalPriceFragment allows it to be
     * null.
     */
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * skipIntro defaults to true, unlike the other Boolean arguments in this class, which default
     * to false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * welmeRenId is required and non-null, unlike the nullable welmeRenId of
     * actionGlobalAddReadingFragment.
     */
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * Both arguments are optional and default to null, so a call with no arguments passes on
     * (null, null).
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null,
        granularity: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    /**
     * providerIdArg may be null but has no default, so every caller must pass it, even if only as
     * null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * deviceType defaults to null and openValtaNex to false. locationId is required.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments default to null, so passing only a location passes on (location, null).
     */
    public fun actionGlobalPriceFragment(locationId: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    /**
     * Both ids are required and non-null, and they are passed on in the order locationId,
     * subscriptionId.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String,
        subscriptionId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * welmeRenId is nullable but has no default, so it must be passed explicitly, even if only
     * as null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String,
        welmeRenId: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()
  }
}
