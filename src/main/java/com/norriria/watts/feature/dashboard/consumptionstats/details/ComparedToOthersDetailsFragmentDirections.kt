/*
 * Builds the navigation actions for this screen: each companion function passes its arguments
 * unchanged to the matching NavigationDashboardDirections factory and returns that NavDirections.
 * Any default arguments are applied here before the call is forwarded. There is no state and no
 * required call order, so callers use whichever function matches the destination they want.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections

/**
 * The class body is empty and everything lives in the companion, so callers write
 * ComparedToOthersDetailsFragmentDirections.actionGlobalX() without creating an instance.
 */
class ComparedToOthersDetailsFragmentDirections {
    companion object {
        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

		/**
		 * Both ids are plain Strings that are forwarded in order, so passing subscriptionId in the
		 * locationId slot still compiles but targets the wrong values.
		 */
		public fun actionGlobalValtaNexDashboardFragment(locationId: String,
          subscriptionId: String): NavDirections =
          NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
          subscriptionId)

		public fun actionGlobalMetersFragment(locationId: String): NavDirections =
          NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

		/**
		 * Only locationId is required. Omitting the rest passes null for deviceType and false for
		 * openValtaNex.
		 */
		public fun actionGlobalInsightFragmentLocation(locationId: String, deviceType: String? =
          null,
          openValtaNex: Boolean = false): NavDirections =
          NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
          openValtaNex)

		/**
		 * welmeRenId is nullable but has no default, so every caller must pass it, even when it
		 * is null.
		 */
		public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
          NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
          welmeRenId)

		public fun actionGlobalNotificationCenter(): NavDirections =
          NavigationDashboardDirections.actionGlobalNotificationCenter()

		public fun actionGlobalPriviVio(): NavDirections =
          NavigationDashboardDirections.actionGlobalPriviVio()

		public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

		public fun actionGlobalAutomaticMetersFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

		public fun actionGlobalSupportInboxFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalSupportInboxFragment()

		public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

		public fun actionGlobalAddValtaNex(): NavDirections =
          NavigationDashboardDirections.actionGlobalAddValtaNex()

		public fun actionGlobalNewsFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalNewsFragment()

		public fun actionGlobalInsightFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalInsightFragment()

		/**
		 * A call with no arguments forwards null for both utilityType and granularity.
		 */
		public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
          null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
          granularity)

		/**
		 * providerIdArg has no default, so every caller must pass it, even when it is null.
		 */
		public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
          NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

		public fun actionGlobalTestingPageFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalTestingPageFragment()

		public fun actionGlobalSettingsOld(): NavDirections =
          NavigationDashboardDirections.actionGlobalSettingsOld()

		/**
		 * skipIntro defaults to true, while the other Boolean defaults in this object are false,
		 * so omitting it skips the intro.
		 */
		public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
          NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

		/**
		 * Both parameters default to null, so actionGlobalPriceFragment() forwards (null, null).
		 */
		public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
          null): NavDirections =
          NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

		public fun actionGlobalManualMetersFragment(): NavDirections =
          NavigationDashboardDirections.actionGlobalManualMetersFragment()

		public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
          NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

		public fun actionGlobalAddLocation(): NavDirections =
          NavigationDashboardDirections.actionGlobalAddLocation()

		/**
		 * Forwards to woActionGlobalAddLocation, a separate factory from actionGlobalAddLocation,
		 * so the two are not interchangeable.
		 */
		public fun woActionGlobalAddLocation(): NavDirections =
          NavigationDashboardDirections.woActionGlobalAddLocation()

		/**
		 * The _1v7hV2M suffix is only on this name, and the target is
		 * actionGlobalAddMeterNavGraph. Only locationId is required, so
		 * actionGlobalAddMeterNavGraph_1v7hV2M("x") forwards ("x", false, null).
		 */
		public fun actionGlobalAddMeterNavGraph_1v7hV2M(
          locationId: String,
          showSkipHint: Boolean = false,
          preselectedUtility: String? = null,
        ):
          NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
          showSkipHint, preselectedUtility)

		/**
		 * welmeRenId is a non-null String here, whereas actionGlobalAddReadingFragment accepts a
		 * nullable one.
		 */
		public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
          NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

		public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
          NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)
    }
}
