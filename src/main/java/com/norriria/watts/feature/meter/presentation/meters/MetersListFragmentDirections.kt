/*
 * Builds the NavDirections objects that a meters list screen passes to the Navigation component,
 * each pairing an action resource id with a Bundle of arguments. The companion object is the entry
 * point. Some of its functions construct one of the five nested data classes, for actions that
 * start from the manual meters fragment. The rest forward to NavigationDashboardDirections for
 * global actions. Each nested class keeps its arguments as read-only properties and turns them
 * into a Bundle only when its arguments getter is read, keyed by argument name. No state is shared
 * between calls, so the functions can be called in any order.
 */
package com.norriria.watts.feature.meter.presentation.meters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated, so the companion functions
 * are the only way in.
 */
class MetersListFragmentDirections private constructor() {
  public companion object {
    public fun actionManualMetersFragmentToEditMeterFragment(meterId: String):
        NavDirections = ActionManualMetersFragmentToEditMeterFragment(meterId)

    public fun actionManualMetersFragmentToEditDeviceFragment(deviceId: String):
        NavDirections = ActionManualMetersFragmentToEditDeviceFragment(deviceId)

    /**
     * All three values are passed through unchanged. A null targetQuarter is stored under its key
     * as null rather than left out of the Bundle.
     */
    public fun actionManualMetersFragmentToAutomaticDeviceProductionStatsFragment(
      device: DeviceDomainModel,
      targetQuarter: OffsetDateTime?,
      selectedTab: Int,
    ): NavDirections = ActionManualMetersFragmentToAutomaticDeviceProductionStatsFragment(
        device,
        targetQuarter,
        selectedTab
    )

    /**
     * The device is required, but either date-time may be null.
     * actionMetersListFragmentToDeviceDashboard below passes null for both.
     */
    public fun actionManualMetersFragmentToAutomaticDeviceStatsFragment(
      device: DeviceDomainModel,
      targetDay: OffsetDateTime?,
      targetQuarter: OffsetDateTime?,
    ): NavDirections = ActionManualMetersFragmentToAutomaticDeviceStatsFragment(device, targetDay,
        targetQuarter)

    /**
     * This takes the id and the year as separate values. toMeterDetailsFragment below reaches the
     * same action from a Pair, using first as the id and second as the year.
     */
    public fun actionManualMetersFragmentToWelmeRenReadingsFragment(welmeRenId: String,
        year: LocalDate): NavDirections = ActionManualMetersFragmentToWelmeRenReadingsFragment(welmeRenId,
        year)

    /** The older meters list's meter details: the meter's readings for the chosen year. */
    public fun toMeterDetailsFragment(meter: Pair<String, LocalDate>): NavDirections =
        ActionManualMetersFragmentToWelmeRenReadingsFragment(meter.first, meter.second)

    /** The older meters list's meter settings: the meter's edit screen. */
    public fun toMeterSettingsFragment(meter: MetersListItem): NavDirections =
        ActionManualMetersFragmentToEditMeterFragment(meter.id)

    /** The older meters list's device dashboard: the device's stats with no day or quarter chosen. */
    public fun actionMetersListFragmentToDeviceDashboard(device: DeviceDomainModel): NavDirections =
        ActionManualMetersFragmentToAutomaticDeviceStatsFragment(device, null, null)

    /**
     * Reaches the add-meter graph through this fragment's own action with only a location.
     * actionGlobalAddMeterNavGraph_1v7hV2M below reaches it through a global action that also
     * takes optional flags.
     */
    public fun actionManualMetersFragmentToAddMeterNavGraph_V7FRMUI(locationId: String):
        NavDirections = ActionManualMetersFragmentToAddMeterNavGraph(locationId)

    /**
     * woActionGlobalAddLocation and actionGlobalAddLocation each forward, but to different
     * functions of NavigationDashboardDirections.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * skipIntro defaults to true here, unlike the other Boolean flags in this object, which
     * default to false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Only locationId is required. A caller that omits the rest sends showSkipHint as false and
     * preselectedUtility as null.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    /**
     * providerIdArg has no default, so callers must pass null explicitly when there is no
     * provider.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId is nullable but has no default, so it must always be given, even as null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * A call with only a location sends deviceType as null and openValtaNex as false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    /**
     * This global meters action needs a location id, while actionGlobalManualMetersFragment below
     * takes none.
     */
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both filters default to null, so actionGlobalPriceFragment() with no arguments is a valid
     * call.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    /**
     * As with the price action, both filters default to null and may be omitted.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()
  }

  /**
   * As a data class, two directions built with the same meterId are equal and share a hash code.
   */
  public data class ActionManualMetersFragmentToEditMeterFragment(
    public val meterId: String,
  ) : NavDirections {
    /**
     * The navigation graph uses this id to resolve the action, and from it the destination,
     * relative to the current one.
     */
    public override val actionId: Int =
        R.id.action_manualMetersFragment_to_editMeterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putString("meterId", this.meterId)
        return result
      }
  }

  /**
   * locationId is the only argument and is stored as a String under the key "locationId".
   */
  public data class ActionManualMetersFragmentToAddMeterNavGraph(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_manualMetersFragment_to_addMeterNavGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionManualMetersFragmentToEditDeviceFragment(
    public val deviceId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_manualMetersFragment_to_editDeviceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key matches the property name, and the destination reads the id back under
        // "deviceId".
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  /**
   * Carries a device, an optional quarter and a tab index to the production stats screen.
   */
  public data class ActionManualMetersFragmentToAutomaticDeviceProductionStatsFragment(
    public val device: DeviceDomainModel,
    public val targetQuarter: OffsetDateTime?,
    public val selectedTab: Int,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_manualMetersFragment_to_automaticDeviceProductionStatsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen by the declared class DeviceDomainModel, not by the runtime object.
        // If that class implements Parcelable, the device is stored as a parcel. Otherwise, if it
        // implements Serializable, it is stored as a serializable. If it implements neither,
        // reading arguments throws UnsupportedOperationException, so navigating with this action
        // fails at that point.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The threetenbp OffsetDateTime implements Serializable but not Parcelable, so the second
        // branch runs. For example, a null targetQuarter becomes putSerializable("targetQuarter",
        // null).
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          result.putParcelable("targetQuarter", this.targetQuarter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          result.putSerializable("targetQuarter", this.targetQuarter as Serializable?)
        } else {
          throw UnsupportedOperationException(OffsetDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // selectedTab is a primitive and goes in with putInt. No range check is made here, so any
        // Int reaches the destination.
        result.putInt("selectedTab", this.selectedTab)
        return result
      }
  }

  /**
   * Handles the device the same way as the production stats action, but carries two nullable
   * date-times. Null for both opens the stats with no day or quarter preselected.
   */
  public data class ActionManualMetersFragmentToAutomaticDeviceStatsFragment(
    public val device: DeviceDomainModel,
    public val targetDay: OffsetDateTime?,
    public val targetQuarter: OffsetDateTime?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_manualMetersFragment_to_automaticDeviceStatsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // targetDay and targetQuarter each run the type check separately under their own key, so
        // one can be null while the other holds a value.
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          result.putParcelable("targetDay", this.targetDay as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          result.putSerializable("targetDay", this.targetDay as Serializable?)
        } else {
          throw UnsupportedOperationException(OffsetDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This repeats the check made for targetDay; both checks resolve to the Serializable
        // branch for OffsetDateTime.
        if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          result.putParcelable("targetQuarter", this.targetQuarter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
          result.putSerializable("targetQuarter", this.targetQuarter as Serializable?)
        } else {
          throw UnsupportedOperationException(OffsetDateTime::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * year is a non-null LocalDate, so unlike the OffsetDateTime arguments it always carries a
   * value.
   */
  public data class ActionManualMetersFragmentToWelmeRenReadingsFragment(
    public val welmeRenId: String,
    public val year: LocalDate,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_manualMetersFragment_to_welmeRenReadingsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        // The threetenbp LocalDate is Serializable, so year is stored with putSerializable under
        // "year", after the id stored as a plain String.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("year", this.year as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("year", this.year as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
