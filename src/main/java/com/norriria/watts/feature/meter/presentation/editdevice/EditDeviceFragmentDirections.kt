/*
 * Defines the navigation steps available from the edit-device screen as NavDirections values, each
 * pairing an action id with an argument Bundle. Only one step builds its own arguments: a data
 * class puts a device id and an optional price plan id into a Bundle under fixed keys. One local
 * step takes no arguments and uses ActionOnlyNavDirections. Every other factory passes its
 * parameters unchanged to NavigationDashboardDirections, so the ids of the global steps are set
 * there. The outer class has a private constructor, so callers reach these values only through the
 * companion functions.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

public class EditDeviceFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality: two instances built with deviceId "d1" and a null
   * pricePlanId compare equal and share a hash code.
   */
  public data class ActionEditDeviceFragmentToEditDevicePlanFragment(
    public val deviceId: String,
    public val pricePlanId: String?,
  ) : NavDirections {
    /**
     * The action id is fixed and does not depend on the argument values.
     */
    override val actionId: Int = R.id.action_editDeviceFragment_to_editDevicePlanFragment

    /**
     * The getter creates a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads. The keys "deviceId" and "pricePlanId" must match the argument names the
     * destination reads. A null pricePlanId is still stored under its key, with a null value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("pricePlanId", this.pricePlanId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the data class typed as NavDirections and does no checking, so an empty deviceId is
     * passed on as it is.
     */
    public fun actionEditDeviceFragmentToEditDevicePlanFragment(deviceId: String, pricePlanId: String?): NavDirections = ActionEditDeviceFragmentToEditDevicePlanFragment(deviceId, pricePlanId)

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
     */
    public fun actionEditDeviceFragmentToManualMetersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editDeviceFragment_to_manualMetersFragment)

    public fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * The default of true is applied here before forwarding, so a caller that leaves out skipIntro
     * always passes true, whatever default NavigationDashboardDirections has.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * The defaults here (false and null) are passed on explicitly, so they take effect for callers
     * that use this class.
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Leaving out both parameters forwards two nulls, not the defaults of the dashboard factory.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * With only locationId given, this forwards a null deviceType and openValtaNex set to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both parameters are optional here, so a call with no arguments forwards null for the
     * location and for the data dimension.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
