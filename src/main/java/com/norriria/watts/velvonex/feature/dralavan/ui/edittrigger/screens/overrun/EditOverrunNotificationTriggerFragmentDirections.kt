/*
 * Builds the navigation directions available from the overrun trigger edit screen, each returned
 * as a NavDirections value that the caller hands to a NavController. Two actions are local. One
 * goes to the trigger list and carries no arguments. The other goes to the threshold percentage
 * screen and packs a device id and trigger type into a Bundle. Every other factory forwards to
 * NavigationDashboardDirections, so their ids and arguments come from there, and no call here
 * keeps any state between uses.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R.id

/**
 * The private constructor stops the class from being instantiated, so directions are only obtained
 * through the companion's factory methods.
 */
class EditOverrunNotificationTriggerFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built with the same device id and
   * trigger type are equal.
   */
  private data class ActionEditOverrunNotificationTriggerFragmentToChangeThresholdPercentageFragment(
    public val deviceId: String,
    public val triggerType: String
  ) : NavDirections {
    /**
     * NavController rejects this id if the current destination has no action with it, so
     * navigation only works from the edit screen's graph.
     */
    override val actionId: Int = id.actionEditOverrunNotificationTriggerFragmentToChangeThresholdPercentageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("triggerType", this.triggerType)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionEditOverrunNotificationTriggerFragmentToNotificationTriggerListFragment():
        NavDirections = ActionOnlyNavDirections(id.actionEditOverrunNotificationTriggerFragmentToNotificationTriggerListFragment)

    @CheckResult
    public
    fun actionEditOverrunNotificationTriggerFragmentToChangeThresholdPercentageFragment(deviceId: String,
        triggerType: String): NavDirections =
        ActionEditOverrunNotificationTriggerFragmentToChangeThresholdPercentageFragment(deviceId,
        triggerType)

    /**
     * From here on each factory passes its arguments through unchanged to
     * NavigationDashboardDirections, so these shared actions get their ids and bundles from there.
     */
    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * The default of true is applied here before delegating, so a caller that omits skipIntro
     * forwards true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections
        = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    @CheckResult
    public fun actionGlobalHistoryFragment(
        utilityType: String? = null,
        granularity: String? = null,
        dataDimension: String? = null
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * locationId is required, while deviceType defaults to null and openValtaNex to false; for
     * example, a call with only "abc" forwards ("abc", null, false).
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
        locationId: String,
        deviceType: String? = null,
        openValtaNex: Boolean = false
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * Unlike the other nullable parameters in this object, providerIdArg has no default, so
     * callers must pass null explicitly.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)
  }
}
