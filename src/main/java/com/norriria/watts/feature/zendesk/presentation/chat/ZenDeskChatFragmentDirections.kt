/*
 * Builds the NavDirections objects that the chat screen hands to navigation. One action is local:
 * it opens the image viewer with a list of image URLs and the position to show first, and packs
 * both into a Bundle. Every other function passes its arguments in the same order to the
 * same-named function on NavigationDashboardDirections. This lets the dashboard-wide destinations
 * be reached from this screen without building their directions here.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class ZenDeskChatFragmentDirections private constructor() {
  companion object {
    /**
     * Both values pass through unchecked. For example, three URLs with initialSelectedPos 5 are
     * still sent as given.
     */
    fun actionZenDeskChatFragmentToZenDeskImageViewFragment(imageUrlList: Array<String>,
        initialSelectedPos: Int): NavDirections = ActionZenDeskChatFragmentToZenDeskImageViewFragment(imageUrlList, initialSelectedPos)

    fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * A call with only a locationId sends deviceType null and openValtaNex false to the dashboard
     * action.
     */
    fun actionGlobalInsightFragmentLocation(locationId: String, deviceType: String? = null,
        openValtaNex: Boolean = false): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

    fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

    fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections
        = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * Both filters default to null, so calling with no arguments forwards (null, null).
     */
    fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

    fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections
        = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * This is written with the full package name, but it calls the same imported
     * NavigationDashboardDirections class as the other functions.
     */
    fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        com.norriria.watts.NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * Only locationId is required here; welmeRenId may be null and is forwarded as is.
     */
    fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

    fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

    /**
     * This and actionGlobalAddLocation forward to two different dashboard functions, so neither
     * can stand in for the other.
     */
    fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

    fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

    fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * Callers must give locationId; showSkipHint defaults to false and preselectedUtility to null.
     */
    fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint, preselectedUtility)

    fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Unlike the other Boolean defaults here, skipIntro defaults to true, so a call with no
     * argument forwards true.
     */
    fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()
  }

  /**
   * As a data class with an Array property, its equals compares the array by reference. Two
   * instances built from separate arrays with the same URLs are therefore not equal.
   */
  data class ActionZenDeskChatFragmentToZenDeskImageViewFragment(
    val imageUrlList: Array<String>,
    val initialSelectedPos: Int,
  ) : NavDirections {
    /**
     * The resource ID of the chat-to-image-viewer action, which the navigation graph uses to find
     * the target.
     */
    override val actionId: Int = R.id.action_zenDeskChatFragment_to_zenDeskImageViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("imageUrlList", this.imageUrlList)
        result.putInt("initialSelectedPos", this.initialSelectedPos)
        return result
      }
  }
}
