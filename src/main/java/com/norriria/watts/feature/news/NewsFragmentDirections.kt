/*
 * Gathers the navigation actions reachable from the news screen as NavDirections factories. All
 * but the last two forward straight to NavigationDashboardDirections with the arguments they
 * receive, so destinations and argument bundles are defined there. The last two wrap this screen's
 * own action ids in ActionOnlyNavDirections and carry no arguments. NewsFragment calls four of
 * them: the device presentation switcher, add location, select notification type and smart control
 * actions.
 */
package com.norriria.watts.feature.news

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor leaves the companion's factories as the only entry points.
 */
public class NewsFragmentDirections private constructor() {
  public companion object {
    /**
     * NewsFragment uses this for cards whose navigation is AddLocation.
     */
    public fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

    public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both arguments default to null, so callers may pass either, both or none; they are handed on
     * unchanged.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
            granularity)

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    public fun actionGlobalManualMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalManualMetersFragment()

    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
        NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
            dataDimension)

    public fun actionGlobalSupportInboxFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSupportInboxFragment()

    public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

    public fun actionGlobalNewsFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalNewsFragment()

    /**
     * locationId is required and non-null here, unlike the optional ids of the price and history
     * actions.
     */
    public fun actionGlobalMetersFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex to false.
     */
    public fun actionGlobalInsightFragmentLocation(
        locationId: String,
        deviceType: String? = null,
        openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    /**
     * providerIdArg is nullable but has no default, so every caller must pass it, even as null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * skipIntro defaults to true, so a call with no argument forwards true.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
        subscriptionId)

    public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

    /**
     * Forwards to actionGlobalAddMeterNavGraph; only locationId is required, showSkipHint defaults
     * to false and preselectedUtility to null.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
        locationId: String,
        showSkipHint: Boolean = false,
        preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
        showSkipHint, preselectedUtility)

    public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
        NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

    /**
     * welmeRenId is nullable without a default, so callers must pass it explicitly.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    public fun actionGlobalTestingPageFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalTestingPageFragment()

    public fun actionGlobalNotificationCenter(): NavDirections =
        NavigationDashboardDirections.actionGlobalNotificationCenter()

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * NewsFragment uses this for the AboutIfttt card.
     */
    public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

    public fun actionGlobalSettingsOld(): NavDirections =
        NavigationDashboardDirections.actionGlobalSettingsOld()

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    /**
     * Built from this screen's own action id rather than a global one; NewsFragment uses it for
     * the AddNotification card.
     */
    public fun actionNewsFragmentToSelectNotificationTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_news_fragment_to_select_notification_type_fragment)

    /**
     * NewsFragment reaches this only through its fallback branch, when no model is bound.
     */
    public fun actionNewsFragmentToSmartControlFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_news_fragment_to_smartControlFragment)
  }
}
