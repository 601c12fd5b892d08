/*
 * Builds navigation requests leaving the dashboard screen. Two nested data classes pair a
 * navigation action resource id with a Bundle holding "welmeRenId". The companion object either
 * constructs those two or forwards its arguments unchanged to NavigationDashboardDirections for
 * the global actions. The private constructor leaves the companion as the only way in, and
 * @CheckResult marks each returned NavDirections as meant to be used, for example passed on to a
 * navigate call.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class WelmeRenDashboardFragmentDirections private constructor() {
  /**
   * The id is nullable here, so a null is still written into the bundle under "welmeRenId" as a
   * present key with a null value rather than being left out.
   */
  data class ActionWelmeRenDashboardFragmentToAddWelmeRenReadingFragment(
    private val welmeRenId: String?
  ) : NavDirections {
    /**
     * actionId is declared in the class body, so the data class's equals and hashCode compare only
     * welmeRenId; two instances with the same id are equal.
     */
    public override val actionId: Int = R.id.action_welmeRenDashboardFragment_to_addWelmeRenReadingFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned bundle does
        // not alter the next one.
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  /**
   * Unlike the reading action, this action takes a non-null id, so the bundle always holds a
   * string under "welmeRenId".
   */
  data class ActionWelmeRenDashboardFragmentToWelmeRenSettingsFragment(
    private val welmeRenId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welmeRenDashboardFragment_to_welmeRenSettingsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex defaults to
     * false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * All three filters default to null, so a call with no arguments is valid and passes three
     * nulls through.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity,
        dataDimension)

    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * skipIntro defaults to true, so a call with no arguments passes true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * Returns the local data class typed as NavDirections; a null id is accepted and stored as
     * described for that class.
     */
    @CheckResult
    public fun actionWelmeRenDashboardFragmentToAddWelmeRenReadingFragment(welmeRenId: String?):
        NavDirections =
        ActionWelmeRenDashboardFragmentToAddWelmeRenReadingFragment(welmeRenId)

    /**
     * The non-null parameter carries the settings action's requirement of an id through to the
     * bundle.
     */
    @CheckResult
    public fun actionWelmeRenDashboardFragmentToWelmeRenSettingsFragment(welmeRenId: String):
        NavDirections = ActionWelmeRenDashboardFragmentToWelmeRenSettingsFragment(welmeRenId)
  }
}
