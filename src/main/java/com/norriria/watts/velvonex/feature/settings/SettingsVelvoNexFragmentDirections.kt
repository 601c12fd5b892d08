/*
 * Produces the NavDirections objects that the settings screen hands to navigation, with one
 * factory for each action. Most companion functions pass their arguments unchanged to
 * NavigationDashboardDirections, so a global action behaves the same from here as from that class.
 * The local actions wrap a resource id in ActionOnlyNavDirections. The device list action is the
 * only local one with an argument, and its data class packs that argument into a Bundle each time
 * arguments is read. Nothing is stored between calls, and a direction does nothing until it is
 * passed to navigation.
 */
package com.norriria.watts.velvonex.feature.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and every factory lives in the
 * companion object.
 */
class SettingsVelvoNexFragmentDirections private constructor() {
  /**
   * Being a data class, two instances compare equal when their navigateTo values are equal.
   */
  data class ActionSettingsVelvoNexFragmentToHomegridSettingsDeviceListFragment(
    public val navigateTo: HomegridNavigationNavigateTo
  ) : NavDirections {
    /**
     * The id is fixed to one action resource, so every instance navigates along the same graph
     * action whatever its argument.
     */
    public override val actionId: Int = R.id.action_settingsVelvoNexFragment_to_homegridSettingsDeviceListFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments, so changes a caller makes to one
        // result do not reach the next.
        val result = Bundle()
        // The test uses the declared class, not the runtime class of navigateTo, so the same
        // branch runs for every instance. Parcelable is checked first, so a type that is both
        // Parcelable and Serializable goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          // The destination has to read the value under this same key to get it back.
          result.putParcelable("navigateTo", this.navigateTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          result.putSerializable("navigateTo", this.navigateTo as Serializable)
        } else {
          // This exception surfaces when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * CheckResult lets lint flag a call whose returned directions are discarded, since creating
     * them alone navigates nowhere; skipIntro defaults to true here.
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
     * All three filters default to null, so a bare call passes three nulls to the global action.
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
     * Only locationId is required, while deviceType defaults to null and openValtaNex to false
     * before forwarding.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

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
     * Both arguments default to null.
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

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * Unlike the neighbouring local actions, this one carries an argument, so it returns the data
     * class above instead of ActionOnlyNavDirections.
     */
    @CheckResult
    public fun actionSettingsVelvoNexFragmentToHomegridSettingsDeviceListFragment(navigateTo:
        HomegridNavigationNavigateTo): NavDirections =
        ActionSettingsVelvoNexFragmentToHomegridSettingsDeviceListFragment(navigateTo)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
     */
    @CheckResult
    public fun actionSettingsVelvoNexFragmentToProfileNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsVelvoNexFragment_to_profileNavGraph)

    @CheckResult
    public fun actionSettingsVelvoNexFragmentToSettingsLocationNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsVelvoNexFragment_to_settingsLocationNavGraph)

    @CheckResult
    public fun actionSettingsVelvoNexFragmentToSupportInboxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsVelvoNexFragment_to_supportInboxFragment)

    @CheckResult
    public fun actionSettingsVelvoNexFragmentToValtaNexCardListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsVelvoNexFragment_to_valtaNexCardListFragment)

    @CheckResult
    public fun actionSettingsVelvoNexFragmentToWoPriviVioNavigationGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsVelvoNexFragment_to_woPriviVioNavigationGraph)

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
