/*
 * Supplies the navigation actions reachable from the no-automatic-device dashboard as
 * NavDirections values built by companion functions. The global actions pass their arguments
 * unchanged to NavigationDashboardDirections, so both classes yield the same directions for the
 * same input. The fragment's own actions either wrap a bare action id in ActionOnlyNavDirections
 * or build a dedicated Action...Directions object that carries a LocationId and, for utilities
 * onboarding, a provider. No state is kept between calls.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardSupportedProvider

/**
 * The private constructor blocks instances, so every action is reached through the companion
 * functions.
 */
class NoAutomaticDeviceDashboardFragmentDirections private constructor() {

    /**
     * Companion functions are called on the class name, for example
     * NoAutomaticDeviceDashboardFragmentDirections.actionGlobalNewsFragment().
     */
    companion object {

        /**
         * locationId is a plain String here, while the fragment-specific actions further down take
         * a LocationId.
         */
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        public fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        public fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * woActionGlobalAddLocation is a separate action from actionGlobalAddLocation and is
         * forwarded on its own; neither takes arguments.
         */
        public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        public fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Both arguments default to null, so a call with no arguments forwards (null, null).
         */
        public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        /**
         * Same pattern: actionGlobalPriceFragment() forwards (null, null), and naming only one
         * argument leaves the other null.
         */
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        public fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * providerIdArg has no default, so callers must pass it and write null explicitly when
         * there is no provider.
         */
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        public fun actionGlobalManualMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalManualMetersFragment()

        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        public fun actionGlobalAutomaticMetersFragment(): NavDirections = NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        public fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        /**
         * openValtaNex stays false unless the caller asks for it.
         */
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
            deviceType, openValtaNex)

        /**
         * Both ids are Strings and are forwarded in this order, so swapping them at the call site
         * still compiles but sends the wrong values.
         */
        public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
            subscriptionId)

        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        public fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        public fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

        public fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        /**
         * welmeRenId may be null while locationId is always required.
         */
        public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections =
                NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * Unwraps LocationId to its id before forwarding; a call with only a location forwards
         * (locationId.id, false, null).
         */
        public fun actionGlobalAddMeterNavGraph(
            locationId: LocationId,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId.id,
            showSkipHint, preselectedUtility)

        /**
         * skipIntro defaults to true, unlike the other Boolean defaults in this companion
         * (openValtaNex, showSkipHint), which default to false.
         */
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        public fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        public fun
                /**
                 * Instead of forwarding, this builds
                 * ActionToAddDeviceUtilitiesOnboardingDirections from both arguments, so the
                 * provider travels together with the location.
                 */
                actionNoAutomaticDeviceDashboardFragmentToAddDeviceUtilitiesOnboardingNavigationGraph(locationId: LocationId, provider: UtilitiesOnboardSupportedProvider):
                NavDirections = ActionToAddDeviceUtilitiesOnboardingDirections(locationId, provider)

        /**
         * Takes no arguments, so wrapping the fragment's own action id in ActionOnlyNavDirections
         * is enough.
         */
        public fun actionNoAutomaticDeviceDashboardFragmentToAddDeviceValtaNex(): NavDirections = ActionOnlyNavDirections(R.id.action_noAutomaticDeviceDashboardFragment_to_addDeviceValtaNex)

        /**
         * This and each following action pass the LocationId itself to a dedicated Directions
         * class instead of going through NavigationDashboardDirections.
         */
        public fun actionNoAutomaticDeviceDashboardFragmentToAddDeviceNovafos(locationId: LocationId):
                NavDirections = ActionToAddDeviceNovafosDirections(locationId)

        public fun actionNoAutomaticDeviceDashboardFragmentToAddDeviceHelsingor(locationId: LocationId):
                NavDirections = ActionToAddDeviceHelsingorDirections(locationId)

        public fun actionNoAutomaticDeviceDashboardFragmentToAddDeviceEnerginet(locationId: LocationId):
                NavDirections = ActionToAddDeviceEnerginetDirections(locationId)

        public fun actionNoAutomaticDeviceDashboardFragmentToAddDeviceAalborg(locationId: LocationId):
                NavDirections = ActionToAddDeviceAalborgDirections(locationId)

        public fun actionNoAutomaticDeviceDashboardFragmentToNortaVelFragment(locationId: LocationId):
                NavDirections = ActionToNortaVelFragmentDirections(locationId)

        public fun actionNoAutomaticDeviceDashboardFragmentToAddDeviceWelmeRen(locationId: LocationId):
                NavDirections = ActionToAddDeviceWelmeRenDirections(locationId)

        /**
         * Like the actions above, the LocationId is handed over as is; only
         * actionGlobalAddMeterNavGraph unwraps it with .id.
         */
        public fun actionNoAutomaticDeviceDashboardFragmentToPowerzonesFragment(locationId: LocationId):
                NavDirections = ActionToPowerzonesFragmentDirections(locationId)
    }
}
