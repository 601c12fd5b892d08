/*
 * Wraps the navigation actions reachable from the homegrid dashboard as NavDirections values.
 * There is one local action to pairing start, which carries a HomegridNavigationNavigateTo
 * argument, and a set of global actions that forward to NavigationDashboardDirections. Callers get
 * directions from the companion functions and hand them to a NavController, as the dashboard
 * fragment does through safeNavigate; the controller then reads actionId and arguments.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in.
 */
class HomegridDashboardFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal navigateTo values compare equal.
   */
  public data class ActionHomegridDashboardFragmentToHomegridPairingStart(
    public val navigateTo: HomegridNavigationNavigateTo
  ) : NavDirections {
    public override val actionId: Int =
        com.norriria.watts.R.id.action_homegridDashboardFragment_to_homegridPairingStart

    /**
     * A fresh Bundle is built on every read, so changes made to a returned Bundle do not stick to
     * the directions object.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class at run time, and Parcelable is tried first, so a
        // type that implements both is stored with putParcelable. The key navigateTo must match
        // the argument name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          result.putParcelable("navigateTo", this.navigateTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          result.putSerializable("navigateTo", this.navigateTo as Serializable)
        } else {
          // Reached only when the type implements neither interface. Reading arguments then fails
          // instead of navigating with a missing argument.
          throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each global function here only forwards to the function of the same name in
   * NavigationDashboardDirections, keeping its parameters and defaults, so these actions can be
   * called from this class too.
   */
  public companion object {
    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * All three parameters default to null, so a call with no arguments is allowed.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity,
        dataDimension)

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * With only locationId given, deviceType is null and openValtaNex is false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * Unlike openValtaNex above, this flag defaults to true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalPriceFragment(
      locationId: String? = null,
      dataDimension: String? = null
    ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    /**
     * providerIdArg has no default, so callers must pass it, even if the value is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * The only companion function that builds a local action instead of forwarding; the fragment
     * uses it for the pairing start.
     */
    @CheckResult
    public fun actionHomegridDashboardFragmentToHomegridPairingStart(navigateTo:
        HomegridNavigationNavigateTo): NavDirections =
        ActionHomegridDashboardFragmentToHomegridPairingStart(navigateTo)
  }
}
