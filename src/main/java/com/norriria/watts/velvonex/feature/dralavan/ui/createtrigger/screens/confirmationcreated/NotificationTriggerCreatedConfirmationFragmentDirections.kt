/*
 * Supplies the NavDirections that can be used from the confirmation fragment: one action specific
 * to this screen, which points to the trigger list through a resource id, and a set of global
 * actions that each forward their arguments to NavigationDashboardDirections. The constructor is
 * private, so every builder is reached through the companion object. Each builder only creates a
 * directions value and nothing navigates until that value is handed to a NavController, which is
 * why every builder carries @CheckResult.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

public class NotificationTriggerCreatedConfirmationFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no arguments; the fragment passes
     * this value to safeNavigate after the check mark animation ends.
     */
    @CheckResult
    public fun actionNotificationTriggerCreatedConfirmationFragmentToNotificationTriggerListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationTriggerCreatedConfirmationFragment_to_notificationTriggerListFragment)

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * locationId is a required non-null String here, unlike the optional ids on the price and
     * history actions.
     */
    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    /**
     * providerIdArg is nullable but has no default, so callers must pass it explicitly, even when
     * it is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Both arguments default to null, so a bare call forwards two nulls to the dashboard action.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null,
        dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * All three filters are optional and nullable and are forwarded positionally, so swapping the
     * order of utilityType, granularity and dataDimension in this call would swap their values.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(utilityType: String? = null,
        granularity: String? = null, dataDimension: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity, dataDimension)

    /**
     * locationId is required. openValtaNex defaults to false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(locationId: String,
        deviceType: String? = null, openValtaNex: Boolean = false): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * Unlike openValtaNex above, skipIntro defaults to true, so a call with no argument forwards
     * true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()
  }
}
