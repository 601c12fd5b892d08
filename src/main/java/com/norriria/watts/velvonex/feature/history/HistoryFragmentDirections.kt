/*
 * Builds the NavDirections objects for every navigation action reachable from the history screen.
 * The edit-device action is the only one defined here. Its data class holds the deviceId, reports
 * a fixed action id and packs the id into a Bundle on demand. Every other factory in the companion
 * object passes its arguments unchanged to the same-named function in
 * NavigationDashboardDirections. @CheckResult lets lint warn when a returned direction is thrown
 * away.
 */
package com.norriria.watts.velvonex.feature.history

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor means no instance is ever created, so all directions come from the
 * companion object's factories.
 */
@StabilityInferred(parameters = 1)
public class HistoryFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same deviceId compare equal and share a
   * hash code.
   */
  public data class ActionHistoryFragmentToEditDeviceFragment(
    public val deviceId: String,
  ) : NavDirections {
    /**
     * Fixed resource id of this local action, which does not change with deviceId.
     */
    public override val actionId: Int = R.id.action_historyFragment_to_editDeviceFragment

    /**
     * This is a getter, not a stored field, so each read builds a new Bundle holding the current
     * deviceId under the key "deviceId", and any reader of this Bundle must use that key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  public companion object {
    /**
     * Each global factory forwards its arguments directly to NavigationDashboardDirections and
     * adds no logic of its own.
     */
    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * With no arguments both values go through as null, so actionGlobalPriceFragment() calls the
     * shared factory with (null, null).
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * skipIntro defaults to true here, so a call with no argument asks the shared factory for
     * skipIntro = true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * providerIdArg is nullable but has no default, so callers must always pass it, even when the
     * value is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * This is the only factory that builds a local object instead of delegating. For example,
     * "abc" yields ActionHistoryFragmentToEditDeviceFragment("abc"), whose arguments Bundle maps
     * "deviceId" to "abc".
     */
    @CheckResult
    public fun actionHistoryFragmentToEditDeviceFragment(deviceId: String): NavDirections =
        ActionHistoryFragmentToEditDeviceFragment(deviceId)

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()
  }
}
