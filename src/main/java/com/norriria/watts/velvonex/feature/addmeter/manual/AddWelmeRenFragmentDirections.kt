/*
 * Each action here forwards to the matching NavigationDashboardDirections function, passing its
 * arguments unchanged and in the same order. All actions are declared on the companion object, so
 * callers use them through the class name without an instance. Every function returns
 * NavDirections and is marked @CheckResult, which flags calls whose result is dropped instead of
 * handed to a navigate call. Where this wrapper declares default values, they are filled in here
 * before forwarding. The fragment above calls only actionGlobalWelmeRenDashboardFragment.
 */
package com.norriria.watts.velvonex.feature.addmeter.manual

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The empty constructor is never needed to navigate, because every action sits on the companion
 * object.
 */
public class AddWelmeRenFragmentDirections() {
  public companion object {
    /**
     * All three filters default to null, and nulls are forwarded as they are, so a call with no
     * arguments passes three nulls.
     */
    @CheckResult
    public fun actionGlobalHistoryFragment(
      utilityType: String? = null,
      granularity: String? = null,
      dataDimension: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
      utilityType,
      granularity,
      dataDimension
    )

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * locationId is required, while deviceType and openValtaNex fall back to null and false.
     */
    @CheckResult
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
      locationId,
      deviceType,
      openValtaNex
    )

    @CheckResult
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    /**
     * The fragment passes its metering point identifier here as welmeRenId.
     */
    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String):
        NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * The url is required and non-null, and it is passed through unchanged.
     */
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    @CheckResult
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * providerIdArg is nullable but has no default, so every caller must pass it explicitly, even
     * when the value is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    /**
     * Takes no arguments, and its name is kept exactly as the target function spells it.
     */
    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    /**
     * locationId is non-null and has no default, so a caller cannot reach the meters destination
     * without a location.
     */
    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    @CheckResult
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * Both arguments default to null. For example, actionGlobalPriceFragment() forwards (null,
     * null).
     */
    @CheckResult
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
        dataDimension)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    @CheckResult
    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    /**
     * skipIntro defaults to true here, so a call with no arguments forwards true rather than
     * false.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    /**
     * Like every other member, it builds nothing itself. The returned directions come entirely
     * from NavigationDashboardDirections.
     */
    @CheckResult
    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()
  }
}
