/*
 * Creates the NavDirections objects used to leave the edit-state screen. One local action carries
 * a notification trigger to the info screen, and every other function forwards unchanged to
 * NavigationDashboardDirections. Callers reach all of these only through the companion object,
 * because the constructor is private.
 */
package com.norriria.watts.feature.notification.presentation.edit.state

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import java.io.Serializable

public class EditStateFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal notificationRule values compare equal and share a
   * hash code.
   */
  private data class ActionEditStateFragmentToNotificationInfoFragment(
    public val notificationRule: BaseNotificationTrigger
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editStateFragment_to_notificationInfoFragment

    /**
     * The getter builds a new Bundle on every read, so changes to the returned Bundle are not kept
     * between reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This tests the declared type BaseNotificationTrigger, not the runtime class of
        // notificationRule. If that type implements Parcelable, this branch wins even when it also
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // The value is stored under the key notificationRule. Reading it back needs the same key
          // and the same Parcelable or Serializable form.
          result.putParcelable("notificationRule", this.notificationRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          result.putSerializable("notificationRule", this.notificationRule as Serializable)
        } else {
          // This is reached only when BaseNotificationTrigger implements neither interface. In
          // that case every read of arguments throws, whatever subclass was passed in.
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to build the local action. The NavDirections return type keeps the
     * private class hidden from callers.
     */
    public
        fun actionEditStateFragmentToNotificationInfoFragment(notificationRule: BaseNotificationTrigger):
        NavDirections = ActionEditStateFragmentToNotificationInfoFragment(notificationRule)

    /**
     * Each function from here down passes its arguments straight to the matching
     * NavigationDashboardDirections function. Their defaults are restated here, so a call with no
     * arguments behaves the same from either entry point.
     */
    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro defaults to true, so a call with no argument skips the intro unless false is
     * passed.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * The suffixed name forwards to actionGlobalAddMeterNavGraph without the suffix. locationId is
     * required, while showSkipHint defaults to false and preselectedUtility to null.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
            showSkipHint, preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId may be null but has no default, so callers must always pass it, even when the
     * value is null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both parameters default to null, so actionGlobalHistoryFragment() forwards (null, null).
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required here. For example, actionGlobalInsightFragmentLocation("x")
     * forwards ("x", null, false).
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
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

    /**
     * Both arguments are optional and default to null.
     */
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

    /**
     * Both IDs are required and non-null, and they are forwarded in the same order.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
            subscriptionId)

    /**
     * This is separate from actionGlobalAddLocation and forwards to a different target function
     * with no arguments.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
