/*
 * Provides typed navigation actions for the overrun trigger creation fragment. Each global action
 * forwards its arguments unchanged to the matching NavigationDashboardDirections factory, so
 * routes and argument bundling are defined there. Only the final action, to the creation
 * confirmation, is built here from a fragment-specific action id and carries no arguments. Callers
 * get a NavDirections from the companion and pass it to a NavController to navigate.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor means no instances are made, so the companion functions are the only
 * entry points.
 */
class CreateOverrunNotificationTriggerFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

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

    /**
     * Both arguments default to null here, so a bare actionGlobalPriceFragment() passes null, null
     * to the shared factory, and these defaults are the ones callers of this class get.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * Only locationId is required; a call with just an id forwards deviceType = null and
     * openValtaNex = false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    /**
     * All three arguments are nullable strings forwarded by position, so swapping two at a call
     * site still compiles but sends each value to the wrong argument.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * skipIntro defaults to true, so a call with no argument always forwards true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Built from the local action id alone, so the current destination must be able to resolve
     * that id, or NavController.navigate throws at runtime.
     */
    @CheckResult
    public fun actionCreateOverrunNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createOverrunNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment)

  }
}
