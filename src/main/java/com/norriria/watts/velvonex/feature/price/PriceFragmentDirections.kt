/*
 * Builds the navigation actions that the price screen can hand to the navigation library. Two
 * actions are local to this screen, and each is a small data class that turns its single string
 * field into a Bundle under a fixed key and pairs it with a generated action id. Every other
 * function forwards its arguments and defaults unchanged to NavigationDashboardDirections, so the
 * global actions behave the same from here as from the dashboard. Nothing here navigates: callers
 * must pass the returned NavDirections to a navigate call for anything to happen.
 */
package com.norriria.watts.velvonex.feature.price

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * Navigation directions available from the price screen; global actions delegate to [NavigationDashboardDirections].
 */
@StabilityInferred(parameters = 1)
class PriceFragmentDirections {
    /**
     * The factories sit in the companion object so callers write
     * PriceFragmentDirections.actionX(...) without an instance. The forwarding functions repeat
     * the global defaults; for example, actionGlobalPriceFragment() with no arguments passes null
     * for both locationId and dataDimension.
     */
    companion object {
        @CheckResult
        fun actionPriceFragmentToEditDeviceFragment(deviceId: String): NavDirections = ActionPriceFragmentToEditDeviceFragment(
            deviceId
        )

        /**
         * targetDayInstant is taken as a plain String and is neither parsed nor checked here. The
         * destination receives exactly the text given, so any format rules belong to the caller
         * and the receiving screen.
         */
        @CheckResult
        fun actionPriceFragmentToPrices15minFragment(targetDayInstant: String): NavDirections = ActionPriceFragmentToPrices15minFragment(
            targetDayInstant
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.woActionGlobalAddLocation]
         */
        @CheckResult
        fun woActionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalHomegrid]
         */
        @CheckResult
        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalPriceFragment]
         */
        @CheckResult
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null,
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(
            locationId = locationId,
            dataDimension = dataDimension,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalMetersFragment]
         */
        @CheckResult
        fun actionGlobalMetersFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalMetersFragment(
            locationId,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalInsightFragment]
         */
        @CheckResult
        fun actionGlobalInsightFragment(): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragment()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalHistoryFragment]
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
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment]
         */
        @CheckResult
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections = NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(
            welmeRenId,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalTestingPageFragment]
         */
        @CheckResult
        fun actionGlobalTestingPageFragment(): NavDirections = NavigationDashboardDirections.actionGlobalTestingPageFragment()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph]
         */
        @CheckResult
        fun actionGlobalAddMeterNavigationGraph(): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent]
         */
        @CheckResult
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(
            skipIntro = skipIntro,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalAddUtility]
         */
        @CheckResult
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections = NavigationDashboardDirections.actionGlobalAddUtility(
            providerIdArg,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalNotificationCenter]
         */
        @CheckResult
        fun actionGlobalNotificationCenter(): NavDirections = NavigationDashboardDirections.actionGlobalNotificationCenter()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalAddValtaNex]
         */
        @CheckResult
        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment]
         */
        @CheckResult
        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(
            locationId,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalPriviVio]
         */
        @CheckResult
        fun actionGlobalPriviVio(): NavDirections = NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment]
         */
        @CheckResult
        fun actionGlobalSettingsVelvoNexFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment]
         */
        @CheckResult
        fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections = NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(
            url,
        )

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalSupportInboxFragment]
         */
        @CheckResult
        fun actionGlobalSupportInboxFragment(): NavDirections = NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment]
         */
        @CheckResult
        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections = NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * @see [com.norriria.watts.NavigationDashboardDirections.actionGlobalInsightFragmentLocation]
         */
        @CheckResult
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections = NavigationDashboardDirections.actionGlobalInsightFragmentLocation(
            locationId = locationId,
            deviceType = deviceType,
            openValtaNex = openValtaNex,
        )
    }
    /**
     * Being a data class gives equality and hashing by deviceId, so two instances built with the
     * same id compare equal. As NavDirections it supplies the two pieces navigation needs: the
     * action id and the argument Bundle.
     */
    public data class ActionPriceFragmentToEditDeviceFragment(
        public val deviceId: String
    ) : NavDirections {
        /**
         * The id is read once when the object is built and never changes. It must name an action
         * defined from the price screen in the navigation graph, or navigation with it fails.
         */
        public override val actionId: Int = R.id.action_priceFragment_to_editDeviceFragment

        /**
         * The getter has no backing field, so every read creates a new Bundle. Changing a bundle
         * returned by one read therefore does not affect the next read.
         */
        public override val arguments: Bundle
            /**
             * Suppresses the lint warning for restricted library APIs on this getter only; it has
             * no effect at run time.
             */
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The key "deviceId" must match the argument name the destination reads. Renaming
                // only one side leaves the argument missing at the destination.
                result.putString("deviceId", this.deviceId)
                return result
            }
    }
    /**
     * Same pattern as the edit-device action, carrying the single string targetDayInstant.
     * Equality is likewise by that value.
     */
    public data class ActionPriceFragmentToPrices15minFragment(
        public val targetDayInstant: String
    ) : NavDirections {
        /**
         * Generated id of the action from the price screen to the 15-minute prices destination.
         */
        public override val actionId: Int = R.id.action_priceFragment_to_prices15minFragment
        /**
         * Computed on every read, so each call returns an independent Bundle with one string
         * entry.
         */
        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // The key "targetDayInstant" has to match the destination's argument name exactly,
                // because Bundle lookups are by string key.
                result.putString("targetDayInstant", this.targetDayInstant)
                return result
            }
    }
}
