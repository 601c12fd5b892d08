/*
 * Gathers the navigation directions reachable from the notification center. Global actions forward
 * their arguments unchanged to NavigationDashboardDirections. The two fragment-local actions build
 * ActionOnlyNavDirections from resource ids. Callers only read these values and pass them to a
 * NavController; building one does not navigate anywhere by itself. That is why each factory
 * carries @CheckResult, so an ignored return value gets flagged.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor keeps the class from being instantiated, so all access goes through the
 * companion object's functions.
 */
class VelvoNexNotificationCenterFragmentDirections private constructor() {
  companion object {
    /**
     * skipIntro defaults to true, so the fragment's argument-free call forwards skipIntro = true.
     */
    @CheckResult
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    @CheckResult
    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * providerIdArg has no default, so callers must pass it explicitly, even when it is null.
     */
    @CheckResult
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    @CheckResult
    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * All three arguments default to null, so both a bare call and a call with only utilityType
     * compile; they are forwarded in the same order.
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
    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    @CheckResult
    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * locationId is required; deviceType may stay null and openValtaNex defaults to false.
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
    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    @CheckResult
    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    @CheckResult
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    @CheckResult
    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    /**
     * Both arguments are nullable with null defaults, so a caller can pass dataDimension alone by
     * name.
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

    @CheckResult
    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * The url string is forwarded exactly as given.
     */
    @CheckResult
    public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
        NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

    /**
     * Unlike the global actions, this and the next function build ActionOnlyNavDirections from a
     * local action id and carry no arguments; the fragment uses this one to reopen itself.
     */
    @CheckResult
    public fun actionVelvoNexNotificationCenterFragmentToItself(): NavDirections =
        ActionOnlyNavDirections(R.id.action_velvoNexNotificationCenterFragment_to_itself)

    @CheckResult
    public fun actionVelvoNexNotificationCenterFragmentToNotificationTriggerListFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_velvoNexNotificationCenterFragment_to_notificationTriggerListFragment)

    /**
     * The name keeps its wo prefix as declared; like the other argument-free global actions, it
     * forwards with nothing to pass.
     */
    @CheckResult
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
