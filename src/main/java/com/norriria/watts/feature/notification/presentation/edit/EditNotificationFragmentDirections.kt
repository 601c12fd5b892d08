/*
 * Provides the navigation actions available from the edit screen as NavDirections objects. One
 * nested data class describes the move to the notification info screen. It packs the rule into a
 * Bundle under "notificationRule" and picks Parcelable or Serializable the same way
 * EditNotificationFragmentArgs does. The companion object exposes a factory for that action. All
 * remaining companion functions pass their parameters unchanged to NavigationDashboardDirections,
 * so global actions can be reached through this class. Default parameter values declared here are
 * applied before forwarding.
 */
package com.norriria.watts.feature.notification.presentation.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger

import java.io.Serializable

/**
 * The outer class has no members of its own; everything lives in the nested class and the
 * companion object.
 */
public class EditNotificationFragmentDirections {
  /**
   * Being a data class, two instances holding equal rules compare equal.
   */
  public data class ActionEditNotificationFragmentToNotificationInfoFragment(
    public val notificationRule: BaseNotificationTrigger,
  ) : NavDirections {
    /**
     * Fixed resource id of the action; the navigation graph resolves where it leads.
     */
    public override val actionId: Int =
        R.id.action_editNotificationFragment_to_notificationInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must equal the argument name declared on the target destination, or the receiver
        // will not find the rule.
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          result.putParcelable("notificationRule", this.notificationRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          result.putSerializable("notificationRule", this.notificationRule as Serializable)
        } else {
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers depend only on the interface and not on the
     * data class.
     */
    public fun actionEditNotificationFragmentToNotificationInfoFragment(
      notificationRule: BaseNotificationTrigger,
    ): NavDirections =
        ActionEditNotificationFragmentToNotificationInfoFragment(notificationRule)

    /**
     * This and every other global action below forward their arguments without change.
     */
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalMetersFragment(locationId: kotlin.String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both parameters default to null. For example, calling this with no arguments forwards (null,
     * null).
     */
    public fun actionGlobalHistoryFragment(utilityType: kotlin.String? = null, granularity: kotlin.String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    /**
     * showSkipHint defaults to false and preselectedUtility to null, so only locationId is
     * required.
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: kotlin.String,
      showSkipHint: kotlin.Boolean = false,
      preselectedUtility: kotlin.String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: kotlin.String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * welmeRenId may be null but has no default, so callers must pass null explicitly.
     */
    public fun actionGlobalAddReadingFragment(locationId: kotlin.String, welmeRenId: kotlin.String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * deviceType defaults to null and openValtaNex to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: kotlin.String,
      deviceType: kotlin.String? = null,
      openValtaNex: kotlin.Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    public fun actionGlobalValtaNexDashboardFragment(locationId: kotlin.String, subscriptionId: kotlin.String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId, subscriptionId)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: kotlin.String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * This function and actionGlobalAddLocation below are separate forwards to two distinct
     * actions, not aliases of each other.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * providerIdArg accepts null but has no default, so it must always be passed.
     */
    public fun actionGlobalAddUtility(providerIdArg: kotlin.String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * skipIntro defaults to true here, unlike the Boolean defaults above, which are false.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: kotlin.Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both parameters are optional and default to null before forwarding.
     */
    public fun actionGlobalPriceFragment(locationId: kotlin.String? = null, dataDimension: kotlin.String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * Takes no arguments and forwards directly, like the other parameterless global actions.
     */
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()
  }
}
