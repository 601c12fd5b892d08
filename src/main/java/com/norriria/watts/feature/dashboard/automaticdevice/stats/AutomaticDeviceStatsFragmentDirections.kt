/*
 * Supplies the NavDirections a caller hands to navigation from the automatic device stats screen.
 * One action, to the edit device screen, is defined here as a data class that puts the device id
 * into an arguments Bundle under "deviceId" and names its destination by a resource id. Every
 * other factory forwards its arguments unchanged to NavigationDashboardDirections, so their ids
 * and bundles are decided there. The outer class has a private constructor and is used only
 * through its companion.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class AutomaticDeviceStatsFragmentDirections private constructor() {
    data class ActionAutomaticDeviceStatsFragmentToEditDeviceFragment(
        val deviceId: String,
    ) : NavDirections {
        /**
         * This resource id names the navigation action. The arguments getter builds a new Bundle
         * on every read, so a caller may change the returned Bundle without affecting later reads.
         */
        override val actionId: Int = R.id.action_automaticDeviceStatsFragment_to_editDeviceFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // deviceId is a non-null String, so the key always carries a value for the
                // receiving screen.
                result.putString("deviceId", this.deviceId)
                return result
            }
    }

    companion object {
        /**
         * Returns the data class typed as NavDirections, so callers see only actionId and
         * arguments. Two results built from the same deviceId compare equal.
         */
        fun actionAutomaticDeviceStatsFragmentToEditDeviceFragment(deviceId: String):
                NavDirections = ActionAutomaticDeviceStatsFragmentToEditDeviceFragment(deviceId)

        /**
         * Both arguments default to null, so a call with no arguments forwards two nulls.
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
            granularity)

        /**
         * locationId and dataDimension default to null and are forwarded in this order.
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
            dataDimension)

        /**
         * locationId is required. deviceType defaults to null and openValtaNex to false when left
         * out.
         */
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
            deviceType, openValtaNex)

        /**
         * welmeRenId is nullable but has no default, so every caller must pass it, even if only
         * as null.
         */
        fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
            welmeRenId)

        /**
         * locationId is required and forwarded as the only argument.
         */
        fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * Both ids are required and are passed on in the same order, locationId first.
         */
        fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(
                locationId,
            subscriptionId)

        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        fun actionGlobalManualMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalManualMetersFragment()

        /**
         * welmeRenId is non-null here, unlike the nullable welmeRenId taken by
         * actionGlobalAddReadingFragment.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun actionGlobalAutomaticMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        fun actionGlobalNewsFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalSettingsOld(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalHomegrid(): NavDirections =
                NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * woActionGlobalAddLocation and actionGlobalAddLocation both take no arguments and forward
         * to differently named dashboard actions. The screen each one reaches is fixed in
         * NavigationDashboardDirections.
         */
        fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()

        fun actionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddLocation()

        fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg is nullable but has no default, so every caller must pass it, even if only
         * as null.
         */
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * This name carries a suffix that the forwarded actionGlobalAddMeterNavGraph lacks.
         * showSkipHint defaults to false and preselectedUtility to null.
         */
        fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
            showSkipHint, preselectedUtility)

        fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * skipIntro defaults to true, unlike the Boolean defaults above, which are false. A bare
         * call therefore forwards true.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)
    }
}
