/*
 * Builds the NavDirections that the create operational status trigger screen passes to its
 * NavController. One action belongs to this screen and carries no arguments; it leads to the
 * trigger-created confirmation destination. Every other function passes its arguments unchanged to
 * the matching global action in NavigationDashboardDirections, so argument rules come from there.
 * The class can't be created, so callers use only the companion functions. Each result is marked
 * @CheckResult because building directions does nothing until the result is passed to navigate.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class CreateOperationalStatusNotificationTriggerFragmentDirections private constructor() {
    companion object {
        /**
         * This is the only action declared for this destination itself. It wraps a bare action id,
         * so the confirmation screen gets no arguments.
         */
        @CheckResult
        public fun actionCreateOperationalStatusNotificationTriggerFragmentToNotificationTriggerCreatedConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_createOperationalStatusNotificationTriggerFragment_to_notificationTriggerCreatedConfirmationFragment)

        /**
         * skipIntro defaults to true here, so a caller that leaves it out asks the consent flow to
         * skip its intro.
         */
        @CheckResult
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        @CheckResult
        public fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * providerIdArg is nullable but has no default, so callers must always pass it, even when
         * the value is null.
         */
        @CheckResult
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        @CheckResult
        public fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * All three filters default to null, so a call with no arguments forwards null for utility
         * type, granularity and data dimension.
         */
        @CheckResult
        public fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
                granularity, dataDimension)

        @CheckResult
        public fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * locationId is required. deviceType defaults to null and openValtaNex to false.
         */
        @CheckResult
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        @CheckResult
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String):
                NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * Both arguments are optional and default to null.
         */
        @CheckResult
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
                dataDimension)

        @CheckResult
        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        public fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        public fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String):
                NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * The url is forwarded as given, and nothing here checks its format.
         */
        @CheckResult
        public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
                NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        @CheckResult
        public fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()
    }
}
