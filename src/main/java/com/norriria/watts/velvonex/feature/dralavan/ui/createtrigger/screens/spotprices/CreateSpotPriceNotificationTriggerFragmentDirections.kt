/*
 * Builds the navigation directions for leaving the spot price trigger creation screen. Every
 * function except the last one hands its call, with its arguments unchanged, to the matching
 * function in NavigationDashboardDirections, so these global actions match the dashboard's action
 * ids and arguments. The last function builds a direction for this screen's own action to the
 * confirmation screen. The functions only create NavDirections objects, and nothing happens until
 * a caller passes the result to a NavController.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor stops anyone from creating an instance, so callers use the companion
 * functions directly.
 */
public class CreateSpotPriceNotificationTriggerFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult warns when a returned direction is thrown away, because building one does not
     * navigate by itself.
     */
    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required; deviceType defaults to null and openValtaNex to false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * locationId has no default and cannot be null, so the caller must always supply a location.
     */
    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * All three arguments are nullable and default to null, so calling this with no arguments
     * forwards three nulls.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * skipIntro defaults to true, so calling this with no argument forwards true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Both arguments default to null, so this can open the price screen without choosing a
     * location or a dimension.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(
      locationId: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * The url is forwarded as given, and nothing here checks its format.
     */
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * providerIdArg accepts null but has no default, so every caller must pass a value, even if it
     * is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * ActionOnlyNavDirections holds only the action id and an empty arguments bundle, so the
     * confirmation screen gets no data through this direction.
     */
    @CheckResult
    public fun actionCreateSpotPriceNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSpotPriceNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment)
  }
}
