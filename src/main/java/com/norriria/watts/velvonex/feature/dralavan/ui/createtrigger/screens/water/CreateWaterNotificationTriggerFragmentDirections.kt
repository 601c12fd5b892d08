/*
 * Builds the NavDirections used to leave the water notification trigger creation screen. One local
 * action leads to the creation confirmation screen and needs only its action id. All the other
 * functions are global actions that pass their arguments unchanged to
 * NavigationDashboardDirections. The private constructor means nothing creates an instance, so
 * callers use the companion functions and hand the result to a navigation controller. @CheckResult
 * lets lint flag a call whose returned directions are dropped, since building them does not
 * navigate by itself.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

class CreateWaterNotificationTriggerFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the confirmation screen gets no arguments from this
         * screen.
         */
        @CheckResult
        public fun actionCreateWaterNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_createWaterNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment)

        /**
         * Both arguments default to null, so a bare call forwards two nulls to the dashboard
         * directions.
         */
        @CheckResult
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
                null): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
                dataDimension)

        @CheckResult
        public fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * locationId is required, while deviceType defaults to null and openValtaNex to false.
         */
        @CheckResult
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId, deviceType,
                openValtaNex)

        @CheckResult
        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * welmeRenId is a required non-null String, so callers must supply it even where the other
         * global actions take nothing.
         */
        @CheckResult
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        @CheckResult
        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        /**
         * locationId is required and non-null here, unlike actionGlobalPriceFragment, where it is
         * optional.
         */
        @CheckResult
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        @CheckResult
        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * The url is forwarded as given; this function does no checking or encoding.
         */
        @CheckResult
        public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
                NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        public fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        public fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * providerIdArg is nullable but has no default, so every caller must pass it explicitly,
         * even when the value is null.
         */
        @CheckResult
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * All three filters default to null, so a bare call forwards three nulls.
         */
        @CheckResult
        public fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
                granularity, dataDimension)

        /**
         * skipIntro defaults to true, whereas the Boolean flag of
         * actionGlobalInsightFragmentLocation defaults to false.
         */
        @CheckResult
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        public fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()
    }
}
