/*
 * Gives the add-price-plan screen the app-wide navigation actions. Each companion function
 * forwards its arguments unchanged to the same-named function of NavigationDashboardDirections and
 * returns the NavDirections it gets back. The class has a private constructor and holds no state,
 * so it is used only through its companion. @CheckResult marks each result as one to be passed on
 * to navigation rather than dropped.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

public class AddPricePlanFragmentDirections private constructor() {
  public companion object {
    /**
     * skipIntro defaults to true here and is always passed on explicitly, so a call that leaves it
     * out gets this default.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * providerIdArg is nullable but has no default, so a caller who has no provider must pass null
     * explicitly.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public
    /**
     * All three filters default to null; for example, actionGlobalHistoryFragment("x") passes
     * utilityType "x" and null for granularity and dataDimension.
     */
    fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity, dataDimension)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public
    /**
     * locationId is required, while deviceType defaults to null and openValtaNex to false; they
     * are passed on positionally in that order.
     */
    fun actionGlobalInsightFragmentLocation(locationId: String, deviceType: String? = null,
        openValtaNex: Boolean = false): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
      locationId,
      deviceType,
      openValtaNex
    )

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are optional and default to null, so actionGlobalPriceFragment() opens the
     * price destination with neither value set.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)
  }
}
