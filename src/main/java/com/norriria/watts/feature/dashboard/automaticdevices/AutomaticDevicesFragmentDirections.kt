/*
 * Builds navigation actions for the automatic devices screen. One nested data class carries a
 * device to the device dashboard. It turns the device into a Bundle under the key "device" each
 * time arguments is read. The companion object exposes a factory for that class and a set of
 * global actions. These forward unchanged to NavigationDashboardDirections and keep their default
 * argument values, so callers from either place get the same NavDirections.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.io.Serializable

class AutomaticDevicesFragmentDirections {
  /**
   * Because this is a data class, two instances holding equal devices compare equal.
   */
  data class ActionAutomaticMetersFragmentToAutomaticDeviceDashboardFragment(
    val device: DeviceDomainModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_automaticMetersFragment_to_automaticDeviceDashboardFragment

    /**
     * NavController reads this when navigating, and a new Bundle is built on every access rather
     * than cached.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class DeviceDomainModel, not on the runtime object, and
        // Parcelable is tried first. A class that implements both interfaces is therefore stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // Reached only when DeviceDomainModel implements neither interface. The exception
          // surfaces when arguments is read, typically during navigate, not when the action is
          // created.
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so callers cannot reach the device field
     * without a cast.
     */
    public fun actionAutomaticMetersFragmentToAutomaticDeviceDashboardFragment(device:
        DeviceDomainModel): NavDirections =
        ActionAutomaticMetersFragmentToAutomaticDeviceDashboardFragment(device)

    fun actionGlobalAddLocation() = NavigationDashboardDirections.actionGlobalAddLocation()

    fun woActionGlobalAddLocation() = NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * Omitting skipIntro passes true.
     */
    fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true) =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Forwards under a different name to actionGlobalAddMeterNavGraph. Leaving out the optional
     * arguments sends showSkipHint false and preselectedUtility null.
     */
    fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null
    ) = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint, preselectedUtility)

    fun actionGlobalAddMeterNavigationGraph() = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId may be null but has no default, so callers must pass it explicitly.
     */
    fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?) =
            NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

    fun actionGlobalAddUtility(providerIdArg: String?) = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    fun actionGlobalAddValtaNex() = NavigationDashboardDirections.actionGlobalAddValtaNex()

    fun actionGlobalAutomaticMetersFragment() = NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both filters default to null, so actionGlobalHistoryFragment() passes no utility type or
     * granularity.
     */
    fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null
    ) = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    fun actionGlobalHomegrid() = NavigationDashboardDirections.actionGlobalHomegrid()

    fun actionGlobalInsightFragment() = NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required; deviceType defaults to null and openValtaNex to false.
     */
    fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
    ) = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

    fun actionGlobalPriviVio() = NavigationDashboardDirections.actionGlobalPriviVio()

    fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String) =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    fun actionGlobalManualMetersFragment() = NavigationDashboardDirections.actionGlobalManualMetersFragment()

    fun actionGlobalMetersFragment(locationId: String) = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    fun actionGlobalNewsFragment() = NavigationDashboardDirections.actionGlobalNewsFragment()

    fun actionGlobalNotificationCenter() = NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are optional and default to null.
     */
    fun actionGlobalPriceFragment(
        locationId: String? = null,
        dataDimension: String? = null
    ) = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    fun actionGlobalSettingsOld() = NavigationDashboardDirections.actionGlobalSettingsOld()

    fun actionGlobalSettingsVelvoNexFragment() = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    fun actionGlobalSupportInboxFragment() = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    fun actionGlobalTestingPageFragment() = NavigationDashboardDirections.actionGlobalTestingPageFragment()

    fun actionGlobalToDevicePresentationSwitcherFragment() =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    fun actionGlobalValtaNexCardSettingsFragment(locationId: String) =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Both ids are required strings with no defaults.
     */
    fun actionGlobalValtaNexDashboardFragment(
            locationId: String,
            subscriptionId: String
    ) = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)
  }
}
