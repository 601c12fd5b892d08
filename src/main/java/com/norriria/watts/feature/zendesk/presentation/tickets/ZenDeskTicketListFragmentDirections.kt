/*
 * Builds navigation requests from the ticket list: one local action to the chat screen and a set
 * of shortcuts to global dashboard destinations. The local action is a private data class carrying
 * the ticket id, reachable only through the companion factory, so callers see it only as
 * NavDirections. Every other companion function passes its arguments unchanged to the function of
 * the same or similar name on NavigationDashboardDirections, which builds the request. Defaults
 * declared here apply when callers omit arguments on this path.
 */
package com.norriria.watts.feature.zendesk.presentation.tickets

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

class ZenDeskTicketListFragmentDirections {
  /**
   * Being a data class gives equality by ticketId, so two requests for the same ticket compare
   * equal.
   */
  private data class ActionZenDeskTicketListFragmentToZenDeskChatFragment(
    public val ticketId: String?,
  ) : NavDirections {
    /**
     * Id of the action in the navigation graph; the navigation controller looks it up from the
     * current destination, which is why the list fragment checks that it is on the ticket list
     * first.
     */
    public override val actionId: Int =
        R.id.action_zenDeskTicketListFragment_to_zenDeskChatFragment

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not alter the
     * action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Written under the key ticketId even when null: the create-ticket menu item passes null,
        // and a tapped ticket passes its id.
        result.putString("ticketId", this.ticketId)
        return result
      }
  }

  public companion object {
    /**
     * ticketId has no default, so the create path must pass null explicitly.
     */
    public fun actionZenDeskTicketListFragmentToZenDeskChatFragment(ticketId: String?):
        NavDirections = ActionZenDeskTicketListFragmentToZenDeskChatFragment(ticketId)

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Both arguments default to null and are passed through as given.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * welmeRenId is required and cannot be null.
     */
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Separate from actionGlobalAddLocation below; each forwards to its own builder of the same
     * name.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * Only locationId is required; openValtaNex defaults to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * Both ids are required and are passed in the order location, then subscription.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * providerIdArg may be null but has no default, so every caller must supply a value.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * skipIntro defaults to true here, unlike the other Boolean flags in this object, openValtaNex
     * and showSkipHint, which default to false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId may be null but must still be given.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * The Kotlin name carries the suffix shown, while the call forwards to
     * actionGlobalAddMeterNavGraph; only locationId is required.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * Takes no arguments and forwards directly, like the other parameterless shortcuts.
     */
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()
  }
}
