/*
 * Offers the navigation actions available from the card settings screen as NavDirections
 * factories. Only one action is built here: the nested data class pairs the Wi‑Fi configuration
 * action id with a Bundle holding serialNumber. Every other companion function passes its
 * arguments unchanged to NavigationDashboardDirections, so their ids, argument keys and remaining
 * defaults are defined there. Callers pass the returned value to a NavController's navigate, and
 * @CheckResult warns when the result is dropped, which builds the action but never navigates.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class ValtaNexCardSettingsFragmentDirections {
    data class ActionValtaNexCardSettingsFragmentToValtaNexCardSettingsWifiConfigurationFragment(
        val serialNumber: String
    ) : NavDirections {
        /**
         * The current destination in the navigation graph must declare an action with this id, or
         * NavController.navigate throws IllegalArgumentException.
         */
        override val actionId: Int = R.id.action_valtaNexCardSettingsFragment_to_valtaNexCardSettingsWifiConfigurationFragment

        /**
         * A new Bundle is built on every read, so changing a returned Bundle leaves this object
         * untouched; the receiving side must read the value under the exact key "serialNumber".
         */
        override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                result.putString("serialNumber", this.serialNumber)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        @CheckResult
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * The default of true is applied here, so a call with no argument forwards true whatever
         * default NavigationDashboardDirections declares.
         */
        @CheckResult
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        fun actionGlobalHomegrid(): NavDirections =
            NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * Unless a caller sets them, deviceType is null and openValtaNex is false.
         */
        @CheckResult
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
                    locationId = locationId,
                    deviceType = deviceType,
                    openValtaNex = openValtaNex,
                )

        /**
         * All three filters default to null, so a call with no arguments forwards three nulls;
         * named arguments keep these same-typed String parameters from being swapped by position.
         */
        @CheckResult
        fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
            utilityType = utilityType,
            granularity = granularity,
            dataDimension = dataDimension,
        )

        /**
         * Both parameters are Strings that default to null, so forwarding them by name prevents a
         * positional swap that would still compile.
         */
        @CheckResult
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId = locationId, dataDimension = dataDimension)

        @CheckResult
        fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        @CheckResult
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        @CheckResult
        fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        @CheckResult
        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        @CheckResult
        fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
            NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        @CheckResult
        fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * This is the only factory that builds a local action instead of delegating; because data
         * class equality covers only serialNumber, two calls with the same serial return equal
         * directions.
         */
        @CheckResult
        fun actionValtaNexCardSettingsFragmentToValtaNexCardSettingsWifiConfigurationFragment(
            serialNumber: String
        ): NavDirections =
                ActionValtaNexCardSettingsFragmentToValtaNexCardSettingsWifiConfigurationFragment(
                    serialNumber = serialNumber
                )
    }
}
