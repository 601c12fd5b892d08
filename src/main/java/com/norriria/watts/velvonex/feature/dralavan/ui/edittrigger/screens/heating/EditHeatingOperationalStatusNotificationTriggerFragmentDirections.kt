/*
 * Supplies NavDirections for leaving the heating operational-status trigger edit screen. One
 * action uses a local destination id and carries no arguments. Every other function forwards its
 * parameters unchanged to NavigationDashboardDirections, so code on this screen can reach the
 * dashboard-wide actions through this one type. Nothing navigates here: each returned value only
 * takes effect once the caller hands it to a NavController.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
public class EditHeatingOperationalStatusNotificationTriggerFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionEditHeatingOperationalStatusNotificationTriggerFragmentToNotificationTriggerListFragment():
        NavDirections = ActionOnlyNavDirections(R.id.actionEditHeatingOperationalStatusNotificationTriggerFragmentToNotificationTriggerListFragment)

    /**
     * skipIntro defaults to true here, so a bare call forwards true; pass false explicitly to send
     * the other value.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * providerIdArg has no default, so callers must pass it even when the value is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * All three parameters default to null, so actionGlobalHistoryFragment() forwards the same
     * values as actionGlobalHistoryFragment(null, null, null).
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity, dataDimension)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * locationId is required. deviceType defaults to null and openValtaNex to false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * welmeRenId is required and non-null, and it is forwarded as is.
     */
    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * locationId is required here, unlike in actionGlobalPriceFragment, where it may be omitted.
     */
    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both parameters are optional, so a bare call forwards null for each.
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * This card settings action needs a location id, which is forwarded unchanged.
     */
    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * The url string is passed through without any checking or encoding here.
     */
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
