/*
 * Builds the NavDirections used to leave the threshold-exceeded trigger edit screen. The companion
 * object holds the factory functions. Two of them are actions local to this screen. Every other
 * one forwards its arguments unchanged to NavigationDashboardDirections. The change-threshold
 * action carries its two strings in a data class that writes them into a Bundle, while the
 * trigger-list action has no arguments and only needs an id. @CheckResult makes lint flag any call
 * whose returned directions are thrown away instead of being handed to navigation.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor means this class is never instantiated, so callers reach everything
 * through the companion object.
 */
public class EditThresholdExceededNotificationTriggerFragmentDirections private constructor() {
  public companion object {
    /**
     * Both parameters are non-null Strings, so the destination always receives two present values,
     * even if they are empty.
     */
    @CheckResult
    public fun actionEditThresholdExceededNotificationTriggerFragmentToChangeThresholdValueFragment(
      deviceId: String,
      triggerType: String,
    ): NavDirections =
        ActionEditThresholdExceededNotificationTriggerFragmentToChangeThresholdValueFragment(deviceId, triggerType)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections needs only the action id, and
     * its arguments bundle is empty.
     */
    @CheckResult
    public fun actionEditThresholdExceededNotificationTriggerFragmentToNotificationTriggerListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_edit_threshold_exceeded_notification_trigger_fragment_to_notification_trigger_list_fragment)

    /**
     * This wrapper defaults skipIntro to true and always passes a value explicitly, so any default
     * declared on the dashboard side never applies through this call.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * providerIdArg is nullable but has no default here, so callers must write null explicitly
     * when there is no provider.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * All three filters default to null and are forwarded in the same order, so a caller can set
     * only the ones it needs by naming them.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity,
        dataDimension)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required. When omitted, deviceType stays null and openValtaNex stays
     * false before forwarding.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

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
     * Both arguments default to null, so the plain call forwards (null, null).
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

    /**
     * The url is passed through as given, and no checks happen at this level.
     */
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()
  }

  /**
   * Because this is a data class, two instances with equal deviceId and triggerType compare equal
   * and share a hash code.
   */
  public data class ActionEditThresholdExceededNotificationTriggerFragmentToChangeThresholdValueFragment(
    public val deviceId: String,
    public val triggerType: String,
  ) : NavDirections {
    /**
     * The id is fixed and does not depend on the argument values.
     */
    public override val actionId: Int =
        R.id.action_edit_threshold_exceeded_notification_trigger_fragment_to_change_threshold_value_fragment

    /**
     * The getter builds a new Bundle on every read, so changes to one returned bundle never show
     * up in later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "deviceId" and "triggerType" must match what the destination reads. Renaming
        // either one leaves the receiving screen without that value.
        result.putString("deviceId", this.deviceId)
        result.putString("triggerType", this.triggerType)
        return result
      }
  }
}
