/*
 * Builds the navigation requests that the available notification trigger list screen can issue:
 * six actions that open a trigger-creation screen with a triggerSubtype string, plus shortcuts to
 * actions declared in NavigationDashboardDirections. Callers use the companion functions, which
 * return NavDirections. The navigation controller then reads actionId to choose the route and
 * arguments to get the Bundle. The six nested action classes differ only in their actionId, and
 * each stores its subtype under the same "triggerSubtype" key. Every global function passes its
 * arguments on unchanged and adds nothing of its own.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor blocks creating an instance, so only the nested classes and the
 * companion functions are used.
 */
public class AvailableNotificationTriggerListFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same triggerSubtype are equal and hash alike, so
   * requests for the same subtype compare equal.
   */
  public data class ActionAvailableNotificationTriggerListFragmentToCreateThresholdNotificationTriggerFragment(
    public val triggerSubtype: String,
  ) : NavDirections {
    /**
     * Each instance of this class reports the same action id whatever the subtype, so the subtype
     * only changes the arguments, never the destination.
     */
    public override val actionId: Int =
        R.id.action_availableNotificationTriggerListFragment_to_createThresholdNotificationTriggerFragment

    /**
     * The getter runs on every read, so the Bundle always reflects triggerSubtype.
     */
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each access, so editing one returned Bundle does not change
        // what a later read returns.
        val result = Bundle()
        // The key must match the argument name the destination reads; for subtype "a" the Bundle
        // holds one entry, triggerSubtype = "a".
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
      }
  }

  /**
   * Same shape as the threshold action; only the action id differs, so the Bundle built for a
   * given subtype is identical.
   */
  public data class ActionAvailableNotificationTriggerListFragmentToCreateOverrunNotificationTriggerFragment(
    public val triggerSubtype: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_availableNotificationTriggerListFragment_to_createOverrunNotificationTriggerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
      }
  }

  /**
   * Same one-entry Bundle as the others; only the action id points elsewhere.
   */
  public data class ActionAvailableNotificationTriggerListFragmentToCreateWaterNotificationTriggerFragment(
    public val triggerSubtype: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_availableNotificationTriggerListFragment_to_createWaterNotificationTriggerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
      }
  }

  /**
   * Matches the other actions except for its action id.
   */
  public data class ActionAvailableNotificationTriggerListFragmentToCreateStatusChangeNotificationTriggerFragment(
    public val triggerSubtype: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_availableNotificationTriggerListFragment_to_createStatusChangeNotificationTriggerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
      }
  }

  /**
   * Matches the other actions except for its action id.
   */
  public data class ActionAvailableNotificationTriggerListFragmentToCreateOperationalStatusNotificationTriggerFragment(
    public val triggerSubtype: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_availableNotificationTriggerListFragment_to_createOperationalStatusNotificationTriggerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
      }
  }

  /**
   * Matches the other actions except for its action id, which makes it the sixth and final
   * subtype-carrying action in this file.
   */
  public data class ActionAvailableNotificationTriggerListFragmentToCreateSpotPriceNotificationTriggerFragment(
    public val triggerSubtype: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_availableNotificationTriggerListFragment_to_createSpotPriceNotificationTriggerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
      }
  }

  /**
   * These factories are the intended entry points, and each one hides its concrete class behind
   * the NavDirections return type.
   */
  public companion object {
    @CheckResult
    public fun actionAvailableNotificationTriggerListFragmentToCreateThresholdNotificationTriggerFragment(triggerSubtype: String): NavDirections = ActionAvailableNotificationTriggerListFragmentToCreateThresholdNotificationTriggerFragment(triggerSubtype)

    @CheckResult
    public fun actionAvailableNotificationTriggerListFragmentToCreateOverrunNotificationTriggerFragment(triggerSubtype: String): NavDirections = ActionAvailableNotificationTriggerListFragmentToCreateOverrunNotificationTriggerFragment(triggerSubtype)

    @CheckResult
    public fun actionAvailableNotificationTriggerListFragmentToCreateWaterNotificationTriggerFragment(triggerSubtype: String): NavDirections = ActionAvailableNotificationTriggerListFragmentToCreateWaterNotificationTriggerFragment(triggerSubtype)

    @CheckResult
    public fun actionAvailableNotificationTriggerListFragmentToCreateStatusChangeNotificationTriggerFragment(triggerSubtype: String): NavDirections = ActionAvailableNotificationTriggerListFragmentToCreateStatusChangeNotificationTriggerFragment(triggerSubtype)

    @CheckResult
    public fun actionAvailableNotificationTriggerListFragmentToCreateOperationalStatusNotificationTriggerFragment(triggerSubtype: String):
        NavDirections = ActionAvailableNotificationTriggerListFragmentToCreateOperationalStatusNotificationTriggerFragment(triggerSubtype)

    @CheckResult
    public fun actionAvailableNotificationTriggerListFragmentToCreateSpotPriceNotificationTriggerFragment(triggerSubtype: String): NavDirections = ActionAvailableNotificationTriggerListFragmentToCreateSpotPriceNotificationTriggerFragment(triggerSubtype)

    /**
     * providerIdArg has no default here, so callers must pass it explicitly, even when the value
     * is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(
      providerIdArg: String?,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Both parameters default to null, so calling this with no arguments forwards two nulls.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(
      locationId: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    /**
     * locationId is non-null and has no default, so a location must always be supplied.
     */
    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * The defaults apply when called through this class, because every argument is handed on
     * explicitly. Leaving out deviceType sends null, and leaving out openValtaNex sends false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    /**
     * The url string is forwarded as given, with no checking here.
     */
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * All three filters default to null; naming only granularity, for example, forwards null,
     * granularity, null.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    /**
     * Takes no arguments and simply forwards the call.
     */
    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    /**
     * welmeRenId is required and non-null, and it is forwarded unchanged.
     */
    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * Requires a non-null locationId, the same as the meters action.
     */
    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * skipIntro defaults to true in this signature, so a call without arguments forwards true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * The last forwarding shortcut; like the other argument-free ones, it adds no parameters of
     * its own.
     */
    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()
  }
}
