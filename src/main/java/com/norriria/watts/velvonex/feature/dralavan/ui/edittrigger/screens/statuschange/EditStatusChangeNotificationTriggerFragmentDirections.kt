/*
 * Builds the navigation targets that the status-change trigger edit screen can request, all from a
 * companion object on a class that cannot be instantiated. One action returns to the trigger list
 * as an argument-free ActionOnlyNavDirections built from its own action id. Every other function
 * delegates to the matching NavigationDashboardDirections global action and forwards its arguments
 * unchanged, so this screen reaches those destinations with the same ids and argument handling as
 * the shared dashboard graph. Nothing navigates until a returned NavDirections is handed to a
 * NavController.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class EditStatusChangeNotificationTriggerFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult makes lint warn when a caller builds directions and discards them without
     * navigating.
     */
    @CheckResult
    public fun actionEditStatusChangeNotificationTriggerFragmentToNotificationTriggerListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editStatusChangeNotificationTriggerFragment_to_notificationTriggerListFragment)

    /**
     * Global actions hold no logic of their own here; argument bundling and the destination id
     * come from the dashboard directions.
     */
    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * The id string is passed through as given, with no check for blank values.
     */
    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * This wrapper defaults skipIntro to true, so a call with no arguments forwards true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * The argument has no default here, so callers must pass a value explicitly, and null is
     * forwarded as is.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Only locationId is required; omitting the rest passes deviceType = null and openValtaNex =
     * false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both arguments default to null, so actionGlobalPriceFragment() forwards (null, null).
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * Named arguments let callers set any subset; for example
     * actionGlobalHistoryFragment(granularity = "g") forwards (null, "g", null).
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity,
        dataDimension)

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()
  }
}
