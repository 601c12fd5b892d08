/*
 * Builds the NavDirections used to leave the notification center. The nested data class carries a
 * device argument for the device dashboard action. The companion object offers one factory per
 * route. The two local routes use action ids from R. Every global route passes its arguments and
 * defaults unchanged to the matching NavigationDashboardDirections method. The private constructor
 * means callers use only the companion methods and the nested class.
 */
package com.norriria.watts.feature.notificationcenter.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.io.Serializable

class NotificationCenterFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal devices are equal, which gives them matching equals
   * and hashCode.
   */
  public data class ActionNotificationCenterFragmentToAutomaticDeviceDashboardFragment(
    public val `device`: DeviceDomainModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_notificationCenterFragment_to_automaticDeviceDashboardFragment

    /**
     * DeviceDomainModel is a fixed type, so the compiler may warn about these casts; the
     * isAssignableFrom checks below pick at runtime the cast that will succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable. Either way the key is "device", and the receiving side must read that same
        // key.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // When DeviceDomainModel implements neither interface, every read of arguments throws,
          // so navigation with this action fails.
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each read of arguments builds a new Bundle from the current device.
        return result
      }
  }

  public companion object {
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Callers that give only locationId get deviceType = null and openValtaNex = false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId =
        locationId, deviceType = deviceType, openValtaNex = openValtaNex)

    /**
     * Both arguments are optional and default to null.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId = locationId, dataDimension
        = dataDimension)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId = locationId)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId =
        locationId)

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId =
        welmeRenId)

    /**
     * Both filters default to null when left out.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType =
        utilityType, granularity = granularity)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * welmeRenId is nullable but has no default, so every caller must pass it, even as null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId =
        locationId, welmeRenId = welmeRenId)

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg = providerIdArg)

    /**
     * The suffixed name forwards to actionGlobalAddMeterNavGraph with the same three arguments;
     * showSkipHint defaults to false and preselectedUtility to null.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId = locationId,
        showSkipHint = showSkipHint, preselectedUtility = preselectedUtility)

    /**
     * Unlike the other Boolean defaults in this object, skipIntro defaults to true.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro = skipIntro)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId =
        locationId, subscriptionId = subscriptionId)

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    /**
     * This route carries no arguments, only the action id; the fragment's rules menu entry uses
     * it.
     */
    public fun actionNotificationCenterFragmentToNotificationRulesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationCenterFragment_to_notificationRulesListFragment)

    /**
     * Wraps the device in the nested data class, so its Bundle is built only when arguments is
     * read.
     */
    public fun actionNotificationCenterFragmentToAutomaticDeviceDashboardFragment(
      device: DeviceDomainModel,
    ): NavDirections = NotificationCenterFragmentDirections.ActionNotificationCenterFragmentToAutomaticDeviceDashboardFragment(device)
  }
}
