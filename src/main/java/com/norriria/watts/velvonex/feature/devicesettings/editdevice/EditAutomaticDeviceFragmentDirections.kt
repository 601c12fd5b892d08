/*
 * Builds the navigation actions available from the automatic-device editing screen. The two nested
 * data classes turn a deviceId into a Bundle under the key "deviceId" and pair it with a fixed
 * action id. The companion functions either construct those classes or forward directly to
 * NavigationDashboardDirections for actions shared across the dashboard. Callers hand the returned
 * NavDirections to a navigation controller, and @CheckResult flags any call whose result is
 * discarded.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The constructor is private, so the class itself is never instantiated and every action is
 * reached through the companion object.
 */
@StabilityInferred(parameters = 1)
class EditAutomaticDeviceFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built for the same deviceId compare equal, since equality
     * and hashCode depend only on deviceId.
     */
    data class ActionEditAutomaticDeviceFragmentToAddPricePlanFragment(
        val deviceId: String
    ) : NavDirections {
        /**
         * The navigation graph must define an action with this resource id, otherwise navigating
         * with this object fails at runtime.
         */
        override val actionId: Int = R.id.action_edit_automatic_device_fragment_to_add_price_plan_fragment

        /**
         * The getter builds a fresh Bundle on every read, so changing one returned bundle does not
         * affect later reads or the stored deviceId.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read its argument under this exact "deviceId" key, or it
                // will not find the value.
                result.putString("deviceId", this.deviceId)
                return result
            }
    }

    /**
     * This has the same shape as the price-plan action and differs only in actionId, so both
     * destinations receive the id under the same key.
     */
    data class ActionEditAutomaticDeviceFragmentToEditAutomaticDeviceNameFragment(
        val deviceId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_edit_automatic_device_fragment_to_edit_automatic_device_name_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceId", this.deviceId)
                return result
            }
    }

    /**
     * Global actions are forwarded unchanged with named arguments, so reordering parameters in the
     * delegate would not silently swap values.
     */
    companion object {
        @CheckResult
        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * locationId is non-null here, so a caller must have a location before this action can be
         * built.
         */
        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId = locationId)

        /**
         * Only locationId is required. An omitted deviceType stays null and openValtaNex stays
         * false.
         */
        @CheckResult
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
        locationId=locationId,
            deviceType=deviceType, openValtaNex=openValtaNex     )

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * providerIdArg accepts null but has no default, so every caller must pass a value
         * explicitly, even when that value is null.
         */
        @CheckResult
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg = providerIdArg)

        @CheckResult
        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        @CheckResult
        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        @CheckResult
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String):
                NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(
        locationId=locationId     )

        @CheckResult
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId = welmeRenId)

        @CheckResult
        public fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * skipIntro defaults to true, unlike openValtaNex, which defaults to false.
         */
        @CheckResult
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro = skipIntro)

        /**
         * Both parameters default to null, so calling actionGlobalPriceFragment() forwards
         * locationId = null and dataDimension = null.
         */
        @CheckResult
        public fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(
        locationId=locationId, dataDimension=dataDimension     )

        @CheckResult
        public fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(
        utilityType=utilityType, granularity=granularity,
            dataDimension=dataDimension     )

        @CheckResult
        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
            NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url = url)

        @CheckResult
        public fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        @CheckResult
        public fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        /**
         * For example, deviceId "abc" yields an action whose arguments bundle maps "deviceId" to
         * "abc".
         */
        @CheckResult
        public fun actionEditAutomaticDeviceFragmentToAddPricePlanFragment(deviceId: String):
                NavDirections = ActionEditAutomaticDeviceFragmentToAddPricePlanFragment(deviceId)

        @CheckResult
        public fun actionEditAutomaticDeviceFragmentToEditAutomaticDeviceNameFragment(deviceId: String): NavDirections =
            ActionEditAutomaticDeviceFragmentToEditAutomaticDeviceNameFragment(deviceId)
    }
}
