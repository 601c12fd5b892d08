/*
 * Builds the navigation directions available from the card list screen. There is one local action
 * to the card settings screen, and the companion functions forward to
 * NavigationDashboardDirections for global actions. The local action class stores locationId and
 * turns it into a Bundle whenever its arguments are read. Each function returns a NavDirections
 * value, which pairs an action id with an argument Bundle for a NavController. @CheckResult lets
 * lint flag a call whose returned directions are thrown away.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The class itself holds no state, so callers use the companion functions and never need an
 * instance.
 */
class ValtaNexCardListFragmentDirections {
  /**
   * As a data class it compares equal by locationId alone, because actionId is the same constant
   * in every instance.
   */
  public data class ActionValtaNexCardListFragmentToValtaNexCardSettingsFragment(
    private val locationId: String,
  ) : NavDirections {
    /**
     * This generated resource id must name an action in the navigation graph, or navigating with
     * these directions fails at runtime.
     */
    public override val actionId: Int =
        R.id.action_valtaNexCardListFragment_to_valtaNexCardSettingsFragment

    /**
     * The getter builds a new Bundle on each read, so changing one returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "locationId" must match the argument name that the destination declares, or that
        // destination will not find the value.
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * Every function here passes its arguments on unchanged to the matching
   * NavigationDashboardDirections function.
   */
  public companion object {
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Calling this with only locationId sends deviceType as null and openValtaNex as false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    /**
     * skipIntro defaults to true, unlike the false default of openValtaNex.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * All three parameters default to null, so calling this with no arguments is valid and passes
     * three nulls.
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
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * providerIdArg accepts null but has no default value, so callers must pass null explicitly
     * when they have no provider.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * Both parameters default to null, so this can be called with neither, with one, or with both.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * This uses the local action id, unlike actionGlobalValtaNexCardSettingsFragment, though both
     * take the same locationId.
     */
    @CheckResult
    public fun actionValtaNexCardListFragmentToValtaNexCardSettingsFragment(locationId: String):
        NavDirections = ActionValtaNexCardListFragmentToValtaNexCardSettingsFragment(locationId)
  }
}
