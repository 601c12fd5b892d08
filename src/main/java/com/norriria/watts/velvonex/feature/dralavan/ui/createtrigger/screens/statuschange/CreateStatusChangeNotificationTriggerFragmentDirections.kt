/*
 * Supplies the navigation targets the status-change trigger creation screen can move to. One
 * action leads from this screen to the trigger-created confirmation screen. Every other function
 * passes straight through to the matching global action in NavigationDashboardDirections, so this
 * screen can reach those destinations with the same arguments. Each function only builds a
 * NavDirections value, and the caller must hand it to a NavController for anything to happen,
 * which is why each one carries @CheckResult.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor stops anyone from creating an instance, so callers reach every function
 * through the companion, for example
 * CreateStatusChangeNotificationTriggerFragmentDirections.actionGlobalHomegrid().
 */
class CreateStatusChangeNotificationTriggerFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the only action declared for this screen itself. ActionOnlyNavDirections holds just
     * the action id and carries no arguments to the confirmation screen.
     */
    @CheckResult(suggest = "+")
    public fun actionCreateStatusChangeNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createStatusChangeNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment)

    /**
     * From here on, each function forwards its arguments unchanged to
     * NavigationDashboardDirections and returns that result as it is.
     */
    @CheckResult(suggest = "+")
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult(suggest = "+")
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * skipIntro defaults to true at this level, so actionGlobalAddMeterTelriTraConsent() with no
     * argument forwards true.
     */
    @CheckResult(suggest = "+")
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult(suggest = "+")
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * providerIdArg is nullable but has no default, so callers must pass it explicitly, even when
     * the value is null.
     */
    @CheckResult(suggest = "+")
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult(suggest = "+")
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult(suggest = "+")
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult(suggest = "+")
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult(suggest = "+")
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult(suggest = "+")
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult(suggest = "+")
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult(suggest = "+")
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult(suggest = "+")
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult(suggest = "+")
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex defaults to
     * false.
     */
    @CheckResult(suggest = "+")
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    /**
     * All three arguments default to null, so actionGlobalHistoryFragment() forwards null, null,
     * null, and a named call such as granularity = "day" leaves the other two null.
     */
    @CheckResult(suggest = "+")
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult(suggest = "+")
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are optional and default to null, so the price destination can be opened
     * without a location.
     */
    @CheckResult(suggest = "+")
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult(suggest = "+")
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult(suggest = "+")
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()
  }
}
