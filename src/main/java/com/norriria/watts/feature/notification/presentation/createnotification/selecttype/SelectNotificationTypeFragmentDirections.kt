/*
 * Builds the navigation requests that leave the notification-type selection screen, either to one
 * of six notification-creation screens or to one of the dashboard-wide global destinations. Each
 * creation route is a small NavDirections data class that pairs a fixed action ID with a Bundle
 * holding the chosen trigger type under the key "type". The companion's factory functions build
 * these objects and return them typed only as NavDirections. The global routes are not built here:
 * each companion function passes its arguments unchanged to the function of the same name in
 * NavigationDashboardDirections. Callers hand the result to a NavController, which reads actionId
 * and arguments.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype

import android.os.Bundle
import android.os.Parcelable
import androidx.`annotation`.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import java.io.Serializable

@StabilityInferred(parameters = 1)
class SelectNotificationTypeFragmentDirections private constructor() {
  /**
   * The data class derives equality and hashing from type alone. actionId is a body property with
   * the same value for every instance, so two routes with equal trigger types compare equal.
   */
  public data class ActionSelectNotificationTypeFragmentToCreateOperationalStatusNotificationFragment(
    private val type: OperationalStatusTriggerType,
  ) : NavDirections {
    /**
     * Resource ID of the navigation action, which the NavController looks up among the actions
     * available from the current destination.
     */
    public override val actionId: Int =
        R.id.action_select_notification_type_fragment_to_create_operational_status_notification_fragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The test inspects the declared class, not the runtime object, so the branch taken is
        // fixed for the type. Parcelable is checked first, so a type implementing both interfaces
        // is written as a Parcelable. For example, a plain enum does not implement Parcelable but
        // inherits Serializable from java.lang.Enum, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
          // The cast holds because the runtime value is an instance of the declared type just
          // checked. The receiving screen has to read the value back under the same "type" key,
          // using the getter that matches the branch taken here.
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Reached only when the trigger type implements neither interface. The exception is
          // thrown when arguments is read, not when the direction object is constructed.
          throw UnsupportedOperationException(OperationalStatusTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one entry, so the destination receives no other arguments from
        // this route.
        return result
      }
  }

  /**
   * Same shape as the operational-status route, but carries an OverrunTriggerType to the overrun
   * creation screen.
   */
  public data class ActionSelectNotificationTypeFragmentToCreateOverrunNotificationFragment(
    private val type: OverrunTriggerType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_select_notification_type_fragment_to_create_overrun_notification_fragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Like the other routes, the overrun route's branch depends only on how OverrunTriggerType
        // is declared, so it resolves the same way on every navigation.
        if (Parcelable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(OverrunTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a SpotPricesTriggerType to the spot-prices creation screen under the shared "type"
   * key.
   */
  public data class ActionSelectNotificationTypeFragmentToCreateSpotPricesNotificationFragment(
    private val type: SpotPricesTriggerType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_select_notification_type_fragment_to_create_spot_prices_notification_fragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(SpotPricesTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a StatusChangeTriggerType to the status-change creation screen under the shared "type"
   * key.
   */
  public data class ActionSelectNotificationTypeFragmentToCreateStatusChangeNotificationFragment(
    private val type: StatusChangeTriggerType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_select_notification_type_fragment_to_create_status_change_notification_fragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(StatusChangeTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a ThresholdExceededTriggerType to the threshold-exceeded creation screen under the
   * shared "type" key.
   */
  public data class ActionSelectNotificationTypeFragmentToCreateThresholdExceededNotificationFragment(
    private val type: ThresholdExceededTriggerType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_select_notification_type_fragment_to_create_threshold_exceeded_notification_fragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(ThresholdExceededTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries a WaterTriggerType to the water creation screen under the shared "type" key.
   */
  public data class ActionSelectNotificationTypeFragmentToCreateWaterNotificationFragment(
    private val type: WaterTriggerType,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_select_notification_type_fragment_to_create_water_notification_fragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(WaterTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the six local factories followed by the global routes, which delegate to
   * NavigationDashboardDirections.
   */
  public companion object {
    /**
     * The declared return type NavDirections hides the concrete class, so callers cannot read the
     * trigger type back and can only pass the object on to navigation.
     */
    public fun actionSelectNotificationTypeFragmentToCreateOperationalStatusNotificationFragment(type: OperationalStatusTriggerType): NavDirections = ActionSelectNotificationTypeFragmentToCreateOperationalStatusNotificationFragment(type)

    public fun actionSelectNotificationTypeFragmentToCreateOverrunNotificationFragment(type: OverrunTriggerType): NavDirections = ActionSelectNotificationTypeFragmentToCreateOverrunNotificationFragment(type)

    public fun actionSelectNotificationTypeFragmentToCreateSpotPricesNotificationFragment(type: SpotPricesTriggerType): NavDirections = ActionSelectNotificationTypeFragmentToCreateSpotPricesNotificationFragment(type)

    public fun actionSelectNotificationTypeFragmentToCreateStatusChangeNotificationFragment(type: StatusChangeTriggerType): NavDirections = ActionSelectNotificationTypeFragmentToCreateStatusChangeNotificationFragment(type)

    public fun actionSelectNotificationTypeFragmentToCreateThresholdExceededNotificationFragment(type: ThresholdExceededTriggerType): NavDirections = ActionSelectNotificationTypeFragmentToCreateThresholdExceededNotificationFragment(type)

    public fun actionSelectNotificationTypeFragmentToCreateWaterNotificationFragment(type: WaterTriggerType): NavDirections = ActionSelectNotificationTypeFragmentToCreateWaterNotificationFragment(type)

    /**
     * This and every function below it forward to NavigationDashboardDirections. Action IDs and
     * argument keys are therefore defined there, and changing them there changes what these calls
     * send.
     */
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * Omitting the optional arguments sends deviceType as null and openValtaNex as false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
        locationId,
        deviceType,
        openValtaNex
    )

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    public fun actionGlobalValtaNexDashboardFragment(locationId: String,
        subscriptionId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * Both arguments default to null, so actionGlobalHistoryFragment() with no arguments sends two
     * nulls.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    /**
     * The parameter accepts null but has no default, so callers must pass it explicitly, even when
     * the value is null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * skipIntro defaults to true, unlike the other Boolean defaults in this object, which are
     * false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * Forwards to actionGlobalAddMeterNavGraph with the same three arguments in the same order.
     * Only locationId is required; the other two fall back to false and null.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    /**
     * Both arguments accept null and default to it, so the price route can be opened with no
     * arguments at all.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * locationId is required and forwarded as is; an empty string is not rejected here.
     */
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId may be null but has no default, so it must always be given.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * Forwards to woActionGlobalAddLocation and is separate from actionGlobalAddLocation below.
     * Each delegates to its own function in NavigationDashboardDirections.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * Takes no arguments and adds nothing to the route it forwards to.
     */
    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()
  }
}
