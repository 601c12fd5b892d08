/*
 * Lists the navigation actions reachable from the create-spot-price-rule screen as NavDirections
 * factories. Only the first builds its own ActionOnlyNavDirections from a local action id. Every
 * other function forwards its arguments unchanged to a matching function in
 * NavigationDashboardDirections. Default values are written again here, so a caller that omits an
 * argument gets the defaults in this file.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * All members sit in the companion object, so callers use the class name without creating an
 * instance.
 */
public class CreateSpotPricesNotificationRuleFragmentDirections {
  public companion object {
    /**
     * Carries no arguments, so navigating with it uses only the action id; the fragment calls it
     * once the UI state reports success.
     */
    public fun actionCreateSpotPricesNotificationRuleFragmentToNotificationRulesListFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_createSpotPricesNotificationRuleFragment_to_notificationRulesListFragment)

    public fun woActionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.woActionGlobalAddLocation()

    public fun actionGlobalAddLocation(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddLocation()

    /**
     * skipIntro defaults to true here, so a call with no argument passes true.
     */
    public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

    /**
     * The Kotlin name carries a suffix that the target function lacks; only locationId is
     * required, while showSkipHint defaults to false and preselectedUtility to null.
     */
    public fun actionGlobalAddMeterNavGraph_1v7hV2M(
      locationId: String,
      showSkipHint: Boolean = false,
      preselectedUtility: String? = null,
    ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(
        locationId,
        showSkipHint,
        preselectedUtility,
        )

    public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

    /**
     * welmeRenId can be null but has no default, so callers must pass it explicitly, even as
     * null.
     */
    public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
        NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
        welmeRenId)

    /**
     * providerIdArg is nullable but has no default, so it must always be passed, even as null.
     */
    public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
        NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

    public fun actionGlobalAddValtaNex(): NavDirections =
        NavigationDashboardDirections.actionGlobalAddValtaNex()

    public fun actionGlobalAutomaticMetersFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

    /**
     * Both arguments default to null, so the action can be built with no arguments.
     */
    public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
        granularity)

    public fun actionGlobalHomegrid(): NavDirections =
        NavigationDashboardDirections.actionGlobalHomegrid()

    public fun actionGlobalInsightFragment(): NavDirections =
        NavigationDashboardDirections.actionGlobalInsightFragment()

    /**
     * Only locationId is required. deviceType defaults to null and openValtaNex to false.
     */
    public fun actionGlobalInsightFragmentLocation(
      locationId: String,
      deviceType: String? = null,
      openValtaNex: Boolean = false,
    ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
        locationId,
        deviceType,
        openValtaNex,
        )

    public fun actionGlobalPriviVio(): NavDirections =
        NavigationDashboardDirections.actionGlobalPriviVio()

    /**
     * welmeRenId is a required non-null String here, unlike the nullable one in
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
     * Both arguments are optional; passing only dataDimension needs a named argument because
     * locationId comes first.
     */
    public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
        null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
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

    /**
     * Both ids are plain Strings in the order locationId then subscriptionId, so swapping them
     * still compiles; positional calls must keep that order.
     */
    public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
        NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(
        locationId, subscriptionId)
  }
}
