/*
 * Builds the NavDirections the new-item menu destination navigates with; each factory returns an
 * object pairing an action id with an argument Bundle. Argument-free local actions use
 * ActionOnlyNavDirections, the global actions forward to NavigationDashboardDirections, and two
 * local actions wrap typed arguments in data classes that write them into a Bundle whenever
 * arguments is read. Callers such as NewItemMenuFragment pass the result straight to
 * NavController.navigate, which resolves the action id from the current destination.
 */
package com.norriria.watts.feature.dashboard.add

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

import java.io.Serializable

import org.threeten.bp.LocalDate

/**
 * The private constructor leaves the companion's factories as the only way in; no instance can be
 * created outside this class.
 */
class NewItemMenuFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with no arguments.
     */
    public fun actionNewItemMenuFragmentToAddValtaNexNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newItemMenuFragment_to_add_watts_live_nav_graph)

    /**
     * Both _V7FRMUI factories pass the nullable locationId to their wrapper types unchecked, so a
     * null location reaches the add-reading or add-meter flow unchanged.
     */
    public fun actionNewItemMenuFragmentToAddReadingFragment_V7FRMUI(locationId: String?):
        NavDirections = AddReadingNavDirections(locationId)

    public fun actionNewItemMenuFragmentToAddMeterNavGraph_V7FRMUI(locationId: String?):
        NavDirections = AddMeterNavDirections(locationId)

    public fun
        actionNewItemMenuFragmentToDevicePresentationSwitcherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newItemMenuFragment_to_devicePresentationSwitcherFragment)

    public fun
        actionNewItemMenuFragmentToSelectNotificationTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newItemMenuFragment_to_selectNotificationTypeFragment)

    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * NewItemMenuFragment calls this same action on NavigationDashboardDirections directly, which
     * matches what this forwarder returns.
     */
    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * Every parameter is forwarded explicitly, so the defaults declared here, showSkipHint = false
     * and preselectedUtility = null, are what a caller gets when omitting them, whatever
     * NavigationDashboardDirections declares.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
        locationId: String,
        showSkipHint: Boolean = false,
        preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * skipIntro defaults to true here; a caller wanting the intro must pass false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Both filters default to null, so a call with no arguments forwards (null, null).
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Example: actionGlobalInsightFragmentLocation("loc") forwards ("loc", null, false).
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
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
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    /**
     * Unlike the forwarders, these two build local data classes whose arguments are only checked
     * when read.
     */
    public fun actionNewItemMenuFragmentToAutomaticDeviceDashboardFragment(device:
        DeviceDomainModel): NavDirections =
        ActionNewItemMenuFragmentToAutomaticDeviceDashboardFragment(device)

    public fun actionNewItemMenuFragmentToWelmeRenReadingsFragment(welmeRenId: String,
        year: LocalDate): NavDirections =
        ActionNewItemMenuFragmentToWelmeRenReadingsFragment(welmeRenId, year)
  }

  /**
   * As a data class, two instances are equal when their devices are equal by DeviceDomainModel's
   * equals.
   */
  public data class ActionNewItemMenuFragmentToAutomaticDeviceDashboardFragment(
    private val device: DeviceDomainModel,
  ) : NavDirections {
    /**
     * A stored property, so every instance reports the same id.
     */
    public override val actionId: Int =
        R.id.action_newItemMenuFragment_to_automaticDeviceDashboardFragment

    /**
     * A new Bundle is built on each read, so changes made to one returned Bundle never reach the
     * next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on DeviceDomainModel's class at runtime; Parcelable is tested first,
        // so a type implementing both interfaces is stored with putParcelable under "device".
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          // The exception only surfaces when arguments is read, which happens during navigate, not
          // when the directions object is built.
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The Bundle keys "welmeRenId" and "year" must match the argument names the destination
   * reads.
   */
  public data class ActionNewItemMenuFragmentToWelmeRenReadingsFragment(
    private val welmeRenId: String,
    private val year: LocalDate,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newItemMenuFragment_to_manual_meter_readings_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // welmeRenId is a non-null String, so this key is always written.
        result.putString("welmeRenId", this.welmeRenId)
        // org.threeten.bp.LocalDate is Serializable but not Parcelable, so the date takes the
        // putSerializable branch and must be read back from "year" as a Serializable.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("year", this.year as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("year", this.year as Serializable)
        } else {
          // As with the device action, this throws only when arguments is read.
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
