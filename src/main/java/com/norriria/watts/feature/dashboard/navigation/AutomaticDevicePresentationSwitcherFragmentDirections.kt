/*
 * Builds NavDirections for the device presentation switcher screen; a caller hands the result to a
 * NavController to navigate. Every function except
 * actionDevicePresentationSwitcherFragmentToInsightFragment forwards its arguments unchanged to
 * the matching NavigationDashboardDirections function, so the dashboard's global actions can also
 * be built from this screen's directions. That one exception wraps this screen's own action id and
 * carries no arguments. The functions hold no state and can be called in any order.
 */
package com.norriria.watts.feature.dashboard.navigation

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor keeps the class from being instantiated, so every entry point is called
 * on the companion object.
 */
class AutomaticDevicePresentationSwitcherFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections
        = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    /**
     * deviceType and openValtaNex default to null and false, so a location id alone is enough for
     * this action.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionDevicePresentationSwitcherFragmentToInsightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_devicePresentationSwitcherFragment_to_insightFragment)

    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity,
        dataDimension)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)
  }
}
