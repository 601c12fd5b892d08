/*
 * Builds NavDirections values for navigating away from the meters screen. Four nested data classes
 * each pair a fixed action id from R.id with one String argument, and each has a companion factory
 * that creates it. The other companion functions forward unchanged to
 * NavigationDashboardDirections for global actions, passing their arguments and defaults straight
 * through. A caller gets a NavDirections from a factory and hands it to a NavController, which
 * reads actionId and arguments. @CheckResult lets lint flag any call whose returned value is
 * thrown away.
 */
package com.norriria.watts.velvonex.feature.meters

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor keeps the outer class from being instantiated, so it only groups the
 * nested action classes and the companion factories.
 */
class MetersFragmentDirections private constructor() {
  /**
   * The only action here whose id may be null. A null welmeRenId is still written under its
   * key, so the destination receives the key with a null value.
   */
  public data class ActionMetersFragmentToAddWelmeRenReadingFragment(
    public val welmeRenId: String?,
  ) : NavDirections {
    /**
     * actionId is declared in the class body, not the constructor, so the generated equals,
     * hashCode and toString use only welmeRenId, and two instances with the same id are equal.
     */
    public override val actionId: Int =
        R.id.action_MetersFragment_to_addWelmeRenReadingFragment

    /**
     * The getter builds a new Bundle on every read, so changes a caller makes to a returned Bundle
     * do not reach later reads or this object.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  public data class ActionMetersFragmentToEditAutomaticDeviceFragment(
    public val deviceId: String,
  ) : NavDirections {
    /**
     * Unlike the reading action, deviceId is non-null, so the Bundle built below always holds a
     * non-null string under the deviceId key.
     */
    public override val actionId: Int =
        R.id.action_MetersFragment_to_editAutomaticDeviceFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        return result
      }
  }

  /**
   * This class has the same welmeRenId key and Bundle layout as the settings action but is a
   * separate type with its own action id, so instances of the two never compare equal, even for
   * the same id.
   */
  public data class ActionMetersFragmentToWelmeRenDashboardFragment(
    public val welmeRenId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_MetersFragment_to_welmeRenDashboardFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  public data class ActionMetersFragmentToWelmeRenSettingsFragment(
    public val welmeRenId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_MetersFragment_to_welmeRenSettingsFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  /**
   * The factories return NavDirections rather than the nested classes, so a caller cannot read the
   * argument back without a cast.
   */
  public companion object {
    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * Both arguments default to null, so a bare call forwards two nulls, and named arguments let
     * one be set alone.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(
      locationId: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * The three optional values are forwarded by position, so
     * actionGlobalHistoryFragment(granularity = "month") forwards null, "month", null.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * locationId is required; deviceType defaults to null and openValtaNex to false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * skipIntro defaults to true here, so a bare call forwards true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * providerIdArg is nullable but has no default, so callers must pass it explicitly, even as
     * null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionMetersFragmentToAddWelmeRenReadingFragment(welmeRenId: String?):
        NavDirections = ActionMetersFragmentToAddWelmeRenReadingFragment(welmeRenId)

    /**
     * Each meters-local factory only wraps its argument in the matching nested class, with no
     * check on the string, so an empty id is forwarded as it is.
     */
    @CheckResult
    public fun actionMetersFragmentToEditAutomaticDeviceFragment(deviceId: String): NavDirections =
        ActionMetersFragmentToEditAutomaticDeviceFragment(deviceId)

    @CheckResult
    public fun actionMetersFragmentToWelmeRenDashboardFragment(welmeRenId: String):
        NavDirections = ActionMetersFragmentToWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionMetersFragmentToWelmeRenSettingsFragment(welmeRenId: String):
        NavDirections = ActionMetersFragmentToWelmeRenSettingsFragment(welmeRenId)
  }
}
