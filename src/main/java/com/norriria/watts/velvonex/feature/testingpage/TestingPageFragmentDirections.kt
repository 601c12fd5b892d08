/*
 * Exposes this screen's navigation actions by forwarding each call to the matching global action
 * in NavigationDashboardDirections, so callers get NavDirections with the same destinations and
 * arguments. Every function is a pure delegate: parameters and defaults are passed through
 * unchanged and nothing is stored. The @CheckResult marks flag that the returned directions must
 * be handed to a navigation controller, since building them does not navigate by itself.
 */
package com.norriria.watts.velvonex.feature.testingpage

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * Holds no state; all functions live in the companion, so they are called on the class name.
 */
public class TestingPageFragmentDirections {
  public companion object {

    @CheckResult()
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult()
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult()
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult()
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Both arguments default to null, so the price screen can be opened without a location or data
     * dimension.
     */
    @CheckResult()
    public fun actionGlobalPriceFragment(
      locationId: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(
        locationId = locationId,
        dataDimension = dataDimension
    )

    @CheckResult()
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult()
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * providerIdArg is nullable but has no default, so every caller must pass it, even as null.
     */
    @CheckResult()
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult()
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult()
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult()
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult()
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult()
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * A call without arguments passes true for skipIntro.
     */
    @CheckResult()
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * locationId must be non-null here, unlike the optional location of the price action.
     */
    @CheckResult()
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Only locationId is required; deviceType defaults to null and openValtaNex to false.
     */
    @CheckResult()
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
        locationId = locationId,
        deviceType = deviceType,
        openValtaNex = openValtaNex
    )

    /**
     * All three arguments default to null, letting the history screen open with none of them set.
     */
    @CheckResult()
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
        utilityType = utilityType,
        granularity = granularity,
        dataDimension = dataDimension
    )

    @CheckResult()
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult()
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    /**
     * Targets the global action for the testing page, the same destination this class belongs to.
     */
    @CheckResult()
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()
  }
}
