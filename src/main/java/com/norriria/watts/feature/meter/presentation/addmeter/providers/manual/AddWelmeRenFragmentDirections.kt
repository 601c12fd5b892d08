/*
 * Gives AddWelmeRenFragment one place to obtain NavDirections for every global action it can take,
 * plus one action local to it. Almost every companion function forwards its arguments unchanged to
 * the matching NavigationDashboardDirections function, keeping the same parameter defaults, so
 * argument keys and action ids are decided there. The exceptions are actionGlobalAddMeterNavGraph,
 * which unwraps a LocationId to its id, and the add-reading action, which is built here from the
 * nested data class. The private constructor leaves the companion as the only entry point.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId

public class AddWelmeRenFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddLocation()

        /**
         * Callers pass a typed LocationId, but the dashboard action receives only locationId.id.
         * When omitted, showSkipHint and preselectedUtility forward false and null.
         */
        public fun actionGlobalAddMeterNavGraph(
            locationId: LocationId,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null
        ): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId.id, showSkipHint,
                        preselectedUtility)

        public fun actionGlobalAddValtaNex(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddValtaNex()

        public fun actionGlobalAutomaticMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        /**
         * Here, as in actionGlobalMetersFragment and the ValtaNex actions, the location is a plain
         * String, so a caller holding a LocationId must pass its id itself.
         */
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                        deviceType, openValtaNex)

        public fun actionGlobalManualMetersFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalManualMetersFragment()

        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        public fun actionGlobalNotificationCenter(): NavDirections =
                NavigationDashboardDirections.actionGlobalNotificationCenter()

        public fun woActionGlobalAddLocation(): NavDirections =
                NavigationDashboardDirections.woActionGlobalAddLocation()

        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
                NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * welmeRenId may be null but has no default, so it must always be passed.
         */
        public fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?):
                NavDirections =
                NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId,
                        welmeRenId)

        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        public fun actionGlobalValtaNexDashboardFragment(locationId: String, subscriptionId: String):
                NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
                        subscriptionId)

        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
                NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        public fun actionGlobalSettingsOld(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsOld()

        public fun actionGlobalPriviVio(): NavDirections =
                NavigationDashboardDirections.actionGlobalPriviVio()

        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        public fun actionGlobalTestingPageFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalTestingPageFragment()

        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        public fun actionGlobalHomegrid(): NavDirections =
                NavigationDashboardDirections.actionGlobalHomegrid()

        public fun actionGlobalSupportInboxFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        public fun actionGlobalInsightFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * skipIntro defaults to true, the opposite of the false default for showSkipHint above, so
         * calling this with no argument forwards true.
         */
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
                NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * Both filters default to null, so calling this with no arguments forwards null for
         * utilityType and null for granularity.
         */
        public fun actionGlobalHistoryFragment(utilityType: String? = null, granularity: String? =
                null): NavDirections =
                NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity)

        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? =
                null): NavDirections =
                NavigationDashboardDirections.actionGlobalPriceFragment(locationId, dataDimension)

        public fun actionGlobalNewsFragment(): NavDirections =
                NavigationDashboardDirections.actionGlobalNewsFragment()

        /**
         * This is the only action that does not go through NavigationDashboardDirections. It
         * builds its own action directly from a typed LocationId, while
         * actionGlobalAddReadingFragment takes a String and a meter id.
         */
        public fun actionAddWelmeRenFragmentToAddReadingFragment(locationId: LocationId):
                NavDirections = ActionAddWelmeRenFragmentToAddReadingFragment(locationId)
    }

    /**
     * As a data class, two instances with equal locationId compare equal and share a hash code,
     * and every instance reports the same actionId.
     */
    public data class ActionAddWelmeRenFragmentToAddReadingFragment(
        public val locationId: LocationId,
    ) : NavDirections {
        /**
         * The id is taken from R, so it must match an action declared for this destination in the
         * navigation resources.
         */
        public override val actionId: Int = R.id.action_addWelmeRenFragment_to_addReadingFragment

        /**
         * A new Bundle is built on each read, so changes made to one returned Bundle never reach
         * later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // putSerializable accepts the LocationId directly, which compiles only because
                // LocationId implements Serializable. Unlike AddWelmeRenFragmentArgs.toBundle,
                // there is no Parcelable branch here.
                result.putSerializable("locationId", this.locationId)
                return result
            }
    }
}
