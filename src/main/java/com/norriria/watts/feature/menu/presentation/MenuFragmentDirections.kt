/*
 * Builds the NavDirections objects that the menu screen passes to the Navigation component. Menu
 * actions that take no arguments are wrapped in ActionOnlyNavDirections, which carries only an
 * action id. Menu actions that take arguments are small data classes whose arguments getter packs
 * a Bundle under keys the destination reads back. Global actions are not built here: each
 * companion function forwards its parameters, with the same defaults, to
 * NavigationDashboardDirections, so callers can reach shared destinations through this one type.
 * No state is kept between calls, and every function returns a new object.
 */
package com.norriria.watts.feature.menu.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationNavigateTo
import java.io.Serializable

@StabilityInferred(parameters = 1)
class MenuFragmentDirections {
    /**
     * Direction to the chat destination. As a data class, two instances with equal ticketId
     * compare equal. A null ticketId is allowed and is still written to the Bundle.
     */
    data class ActionMenuFragmentToZenDeskChatFragment(
        val ticketId: String?
    ) : NavDirections {
        override val actionId = R.id.action_menuFragment_to_zenDeskChatFragment

        /**
         * Recomputed on every read. Each access builds a new Bundle from the current field, so
         * edits to one returned Bundle never reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the argument name declared for the destination, or the
                // receiving side will not find the value. A null ticketId is stored as a null
                // string under this key.
                result.putString("ticketId", this.ticketId)
                return result
            }
    }

    /**
     * Direction to the homegrid destination. It carries one HomegridNavigationNavigateTo value,
     * which is written into the Bundle only when arguments is read.
     */
    data class ActionMenuFragmentToHomegrid(
        val navigateTo: HomegridNavigationNavigateTo
    ) : NavDirections {
        override val actionId = R.id.action_menuFragment_to_homegrid

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage method is chosen from the declared class
                // HomegridNavigationNavigateTo, not from the runtime instance. Parcelable is
                // tested first, so a type implementing both interfaces goes through putParcelable.
                if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
                    result.putParcelable("navigateTo",
                            this.navigateTo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
                    result.putSerializable("navigateTo", this.navigateTo as
                            Serializable)
                } else {
                    // Reached only if the type implements neither interface. The exception is then
                    // thrown when arguments is read, usually during navigation, and not when the
                    // object is constructed.
                    throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This function and actionGlobalAddLocation below call two separately named functions on
         * NavigationDashboardDirections. Every global function here passes its arguments through
         * unchanged.
         */
        public fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()

        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        public fun actionGlobalSettingsOld(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsOld()

        public fun actionGlobalNewsFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalNewsFragment()

        public fun actionGlobalHomegrid(): NavDirections =
                NavigationDashboardDirections.actionGlobalHomegrid()

        public fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        public fun actionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddLocation()

        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * Forwards to actionGlobalAddMeterNavGraph, and only locationId is required. For example,
         * a call with just "id" forwards ("id", false, null).
         */
        public fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(
        locationId, showSkipHint, preselectedUtility)

        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        /**
         * Both filters default to null, so actionGlobalHistoryFragment() forwards (null, null).
         */
        public fun actionGlobalHistoryFragment(utilityType: String? = null,
                granularity: String? = null): NavDirections =
                NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        /**
         * Unlike the other boolean flags in this object, skipIntro defaults to true.
         */
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null)
                : NavDirections =
                NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        public fun actionGlobalAutomaticMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        public fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        /**
         * welmeRenId is nullable but has no default, so callers must always pass it, even when the
         * value is null.
         */
        public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections = NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
                welmeRenId)

        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        public fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * For example, actionGlobalInsightFragmentLocation("id") forwards ("id", null, false).
         */
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
        deviceType, openValtaNex)

        public fun actionGlobalManualMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalManualMetersFragment()

        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
                NavDirections = NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
                subscriptionId)

        /**
         * Menu-local actions without arguments start here. ActionOnlyNavDirections holds only the
         * action id and supplies an empty arguments Bundle.
         */
        public fun actionMenuFragmentToValtaNexSettingsNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_valtaNexSettingsNavGraph)

        public fun actionMenuFragmentToHelpFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_helpFragment)

        public fun actionMenuFragmentToZenDeskTicketListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_zenDeskTicketListFragment)

        /**
         * Returns the data class above, so ticketId reaches the destination under the "ticketId"
         * key.
         */
        public fun actionMenuFragmentToZenDeskChatFragment(ticketId: String?): NavDirections =
                ActionMenuFragmentToZenDeskChatFragment(ticketId)

        public fun actionMenuFragmentToNotificationRulesListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_notificationRulesListFragment)

        public fun actionMenuFragmentToSettingsNavGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_settingsNavGraph)

        public fun actionMenuFragmentToAboutWattsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_aboutWattsFragment)

        public fun actionMenuFragmentToEnergyBillsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_energyBillsFragment)

        public fun actionMenuFragmentToNotificationCenterFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_notificationCenterFragment)

        /**
         * The Parcelable/Serializable check in ActionMenuFragmentToHomegrid does not run here. It
         * runs only later, when that object's arguments are read.
         */
        public fun actionMenuFragmentToHomegrid(navigateTo: HomegridNavigationNavigateTo):
                NavDirections = ActionMenuFragmentToHomegrid(navigateTo)

        public fun actionMenuFragmentToSmartControlFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_menuFragment_to_smartControlFragment)
    }
}
