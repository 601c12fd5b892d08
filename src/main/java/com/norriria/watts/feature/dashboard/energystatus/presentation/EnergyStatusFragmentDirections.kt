/*
 * Builds the NavDirections used to leave the energy status screen. Every companion function except
 * the last forwards its arguments unchanged to NavigationDashboardDirections, so global actions
 * can be reached through this class. The last one builds a local action to the device destination
 * instead. That action is a data class whose actionId is a fixed resource id and whose argument
 * Bundle is rebuilt on each read by wrapping device and selectedInterval in
 * EnergyStatusFragmentArgs. No state is kept between calls, and each call returns a new
 * NavDirections.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval

/**
 * The class body has no members of its own; callers reach the directions through the companion
 * object or build the nested data class directly.
 */
class EnergyStatusFragmentDirections {
    companion object {
        /**
         * skipIntro defaults to true, so calling this with no argument asks for the intro to be
         * skipped; pass false to show it.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * Takes no arguments; it only forwards the call.
         */
        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * welmeRenId may be null but has no default, so callers must pass it, even as null.
         */
        fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections =
            NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        /**
         * Both arguments default to null, so actionGlobalHistoryFragment() with no arguments
         * forwards (null, null).
         */
        fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? = null):
                NavDirections =
            NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        /**
         * Forwards with no arguments; the location-specific variant is
         * actionGlobalInsightFragmentLocation below.
         */
        fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        fun actionGlobalNewsFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        fun actionGlobalSettingsOld(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * The name carries a suffix that the forwarded actionGlobalAddMeterNavGraph does not, so
         * callers must use this suffixed name. With only locationId given, it forwards
         * (locationId, false, null).
         */
        fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
                showSkipHint, preselectedUtility)

        /**
         * This wo-prefixed function and actionGlobalAddLocation further down each forward to their
         * own, separately named counterpart.
         */
        fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()

        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * locationId is required and non-null here.
         */
        fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        /**
         * Only locationId is required; deviceType defaults to null and openValtaNex to false.
         */
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
                openValtaNex)

        /**
         * Both arguments default to null, so the price screen can be opened with no location or
         * dimension.
         */
        fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
                dataDimension)

        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * Both ids are required and non-null, and they are forwarded in the same order.
         */
        fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
                NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
                subscriptionId)

        fun actionGlobalAutomaticMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * providerIdArg is nullable but has no default, so callers must pass it, even as null.
         */
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * welmeRenId is non-null here, unlike the nullable welmeRenId in
         * actionGlobalAddReadingFragment.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalManualMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalManualMetersFragment()

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * This is the only function in the companion that does not forward to
         * NavigationDashboardDirections; it returns the local data class defined below.
         */
        fun actionNavigationEnergyStatusToNavigationDevice(
            device: DeviceDomainModel,
            selectedInterval: OffsetDateTimeInterval
        ): NavDirections = ActionNavigationEnergyStatusToNavigationDevice(device, selectedInterval)
    }

    /**
     * Opens the device with the interval the energy status showed; the arguments are written under
     * the same keys as this fragment's own ("device", "selectedInterval").
     */
    data class ActionNavigationEnergyStatusToNavigationDevice(
        val device: DeviceDomainModel,
        val selectedInterval: OffsetDateTimeInterval
    ) : NavDirections {
        /**
         * Fixed when the object is built; it is the local action id, not a global one.
         */
        override val actionId: Int = R.id.action_navigation_energy_status_to_navigation_device

        /**
         * As a getter, each read creates a new Bundle from the current device and selectedInterval
         * through EnergyStatusFragmentArgs.toBundle. Because this is a data class, two instances
         * with equal device and selectedInterval compare equal.
         */
        override val arguments: Bundle
            get() = EnergyStatusFragmentArgs(device, selectedInterval).toBundle()
    }
}
