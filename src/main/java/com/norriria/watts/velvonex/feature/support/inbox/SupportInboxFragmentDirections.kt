/*
 * Builds the navigation actions that can start from the support inbox. The nested data class holds
 * the one local action, which leads to the support chat and packs an optional ticket id into a
 * Bundle. The companion exposes factory functions, and all but one of them forward to
 * NavigationDashboardDirections for app-wide global actions. Callers get a NavDirections to hand
 * to a NavController. @CheckResult marks each factory so that a dropped return value, which
 * navigates nowhere, is flagged.
 */
package com.norriria.watts.velvonex.feature.support.inbox

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor allows no instances, so everything is reached through the companion
 * object.
 */
class SupportInboxFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same ticketId compare equal.
   */
  public data class ActionSupportInboxFragmentToSupportChatFragment(
    val ticketId: String?
  ) : NavDirections {
    /**
     * This must match an action id declared in the navigation resource, because a NavController
     * can't follow an id that the current destination doesn't define.
     */
    override val actionId: Int = R.id.action_support_inbox_fragment_to_support_chat_fragment

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle don't carry over
     * to later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the chat screen reads. A null ticketId is stored as
        // a null entry under the key rather than left out.
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    /**
     * A call with no argument passes skipIntro = true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * All three parameters default to null, so actionGlobalHistoryFragment() forwards three nulls.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * locationId is required. deviceType defaults to null and openValtaNex to false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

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
     * Both parameters default to null and can be given by name alone, so
     * actionGlobalPriceFragment(dataDimension = x) forwards a null locationId.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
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

    /**
     * This is the only factory here that builds the local action class instead of forwarding, and
     * a null ticketId is passed through unchanged.
     */
    @CheckResult
    public fun actionSupportInboxFragmentToSupportChatFragment(ticketId: String?): NavDirections =
        ActionSupportInboxFragmentToSupportChatFragment(ticketId)

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
