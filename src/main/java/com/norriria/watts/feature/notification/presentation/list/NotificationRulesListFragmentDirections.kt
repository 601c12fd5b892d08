/*
 * Builds the navigation actions that leave the notification rules list, as objects holding a
 * destination action id and a Bundle of arguments. The companion's factory functions are the only
 * way in, since the outer class cannot be constructed. One action carries no arguments; the edit
 * action wraps the chosen rule in a data class that packs it into a Bundle each time its arguments
 * are read. All the remaining global actions forward their parameters unchanged to
 * NavigationDashboardDirections, so their ids and argument keys come from there.
 */
package com.norriria.watts.feature.notification.presentation.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import java.io.Serializable

/**
 * The private constructor leaves only the companion's functions and the nested action class
 * usable.
 */
public class NotificationRulesListFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so the type selection screen opens with an
     * empty Bundle.
     */
    public fun actionNotificationRulesListFragmentToSelectNotificationTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationRulesListFragment_to_selectNotificationTypeFragment)

    /**
     * The rule is not packed here; it goes into a Bundle only when the returned object's arguments
     * are read.
     */
    public fun actionNotificationRulesListFragmentToEditNotificationFragment(notificationRule: BaseNotificationTrigger): NavDirections =
        ActionNotificationRulesListFragmentToEditNotificationFragment(notificationRule)

    /**
     * Both filters default to null, so a bare call opens history with no utility type or
     * granularity set.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * Unlike the flag defaults elsewhere in this object, skipIntro defaults to true, so a bare
     * call skips the intro.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Only locationId is required; a bare call passes showSkipHint false and no preselected
     * utility.
     */
    public fun actionGlobalAddMeterNavGraph(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * welmeRenId is nullable but has no default, so every caller must pass it, even as null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * With defaults this opens insights for the location with no device type and openValtaNex
     * false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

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

    /**
     * Both arguments default to null, so the price screen can open with neither a location nor a
     * data dimension.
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

    /**
     * Both ids are required and are passed on in this order, location first.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)
  }

  /**
   * As a data class, two actions holding equal rules are equal, which follows
   * BaseNotificationTrigger's own equals.
   */
  public data class ActionNotificationRulesListFragmentToEditNotificationFragment(
    public val notificationRule: BaseNotificationTrigger,
  ) : NavDirections {
    /**
     * Fixed per class, so every instance targets the same edit destination.
     */
    public override val actionId: Int =
        R.id.action_notificationRulesListFragment_to_editNotificationFragment

    /**
     * The getter builds a fresh Bundle on every read, so two reads give separate Bundles with the
     * same content.
     */
    public override val arguments: Bundle
      /**
       * The cast is checked by the runtime branch below rather than by the type system, so the
       * warning on it is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The test is on the declared class, not the object's runtime class, and Parcelable wins
        // if the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          result.putParcelable("notificationRule", this.notificationRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          result.putSerializable("notificationRule", this.notificationRule as Serializable)
        } else {
          // With neither interface, reading arguments throws, so navigation with this action fails
          // at the point the Bundle is requested.
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key "notificationRule" must match the edit screen's argument name, or that screen
        // will not find the rule.
        return result
      }
  }
}
