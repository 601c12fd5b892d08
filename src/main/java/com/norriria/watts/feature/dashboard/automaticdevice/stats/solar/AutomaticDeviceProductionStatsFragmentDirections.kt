/*
 * Exposes the global dashboard navigation actions from the production stats screen by forwarding
 * each call unchanged to NavigationDashboardDirections, which builds the NavDirections. The
 * private constructor leaves the companion functions as the only entry points. The default
 * argument values declared here are the ones callers of this class get, because each argument is
 * passed to the delegate explicitly.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * Never instantiated; callers use the companion functions directly.
 */
public class AutomaticDeviceProductionStatsFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro defaults to true here, so a call with no argument always passes true to the
     * delegate.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public
    /**
     * Forwards to actionGlobalAddMeterNavGraph. Only locationId is required; showSkipHint defaults
     * to false and preselectedUtility to null, and all three are passed through explicitly.
     */
    fun actionGlobalAddMeterNavGraph_1v7hV2M(locationId: String, showSkipHint: Boolean = false,
        preselectedUtility: String? = null): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId, showSkipHint,
        preselectedUtility)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId is nullable but has no default, so callers must pass null explicitly.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * providerIdArg is nullable but has no default, so callers must supply it, possibly as null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both filters default to null, so actionGlobalHistoryFragment() forwards (null, null).
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections =
        NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    public
    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex to false.
     */
    fun actionGlobalInsightFragmentLocation(locationId: String, deviceType: String? = null,
        openValtaNex: Boolean = false): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
        openValtaNex)

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * welmeRenId is non-null here, unlike the nullable welmeRenId of
     * actionGlobalAddReadingFragment.
     */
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
     * Both parameters default to null, so actionGlobalPriceFragment() forwards (null, null).
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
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

    public
    /**
     * Both ids are required non-null Strings and are passed to the delegate in the same order,
     * locationId first.
     */
    fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    /**
     * Takes no arguments, like actionGlobalAddLocation, but forwards to the separate
     * woActionGlobalAddLocation action of the delegate.
     */
    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()
  }
}
