/*
 * Builds the NavDirections objects that the notification-trigger list screen passes to AndroidX
 * Navigation to open other destinations. Six nested data classes each pair one fixed action id
 * from R with two string arguments, and they build a new Bundle from those arguments under fixed
 * keys. The companion object has one factory per action. The local factories build those classes,
 * or an ActionOnlyNavDirections when the action has no arguments. The global ones forward their
 * parameters unchanged to NavigationDashboardDirections and return its result. Callers never
 * create the outer class; they use only the companion functions.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R

/**
 * The private constructor means no instance is ever made, so the outer class acts only as a
 * namespace for the nested direction types and the companion factories.
 */
@StabilityInferred(parameters = 1)
class NotificationTriggerListFragmentDirections private constructor() {
    /**
     * As a data class, equals and hashCode come only from deviceId and triggerType, so two
     * directions with the same pair are equal. actionId is a body property and is not part of that
     * comparison.
     */
    public data class ActionNotificationTriggerListFragmentToEditStatusChangeNotificationTriggerFragment(
        public val deviceId: String,
        public val triggerType: String,
    ) : NavDirections {
        /**
         * Navigation resolves this id against the actions of the current destination, so this
         * object only works while the list screen is that destination.
         */
        public override val actionId: Int =
            R.id.action_notificationTriggerListFragment_to_editStatusChangeNotificationTriggerFragment

        /**
         * The getter makes a new Bundle on every read, so a caller that changes the returned
         * Bundle does not affect later reads. The keys must match the argument names the target
         * destination reads. For example, deviceId "d1" and triggerType "t" give a Bundle holding
         * "deviceId"→"d1" and "triggerType"→"t".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceId", this@ActionNotificationTriggerListFragmentToEditStatusChangeNotificationTriggerFragment.deviceId)
                result.putString("triggerType", this@ActionNotificationTriggerListFragmentToEditStatusChangeNotificationTriggerFragment.triggerType)
                return result
            }
    }

    /**
     * Same shape as the status-change direction above. Only the action id differs, and the Bundle
     * keys are the same.
     */
    public data class ActionNotificationTriggerListFragmentToEditHeatingOperationalStatusNotificationTriggerFragment(
        public val deviceId: String,
        public val triggerType: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_notificationTriggerListFragment_to_editHeatingOperationalStatusNotificationTriggerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceId", this@ActionNotificationTriggerListFragmentToEditHeatingOperationalStatusNotificationTriggerFragment.deviceId)
                result.putString("triggerType", this@ActionNotificationTriggerListFragmentToEditHeatingOperationalStatusNotificationTriggerFragment.triggerType)
                return result
            }
    }

    /**
     * Same deviceId/triggerType pairing as the other device-based directions, with a separate
     * action id.
     */
    public data class ActionNotificationTriggerListFragmentToEditOverrunNotificationTriggerFragment(
        public val deviceId: String,
        public val triggerType: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_notificationTriggerListFragment_to_editOverrunNotificationTriggerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceId", this@ActionNotificationTriggerListFragmentToEditOverrunNotificationTriggerFragment.deviceId)
                result.putString("triggerType", this@ActionNotificationTriggerListFragmentToEditOverrunNotificationTriggerFragment.triggerType)
                return result
            }
    }

    /**
     * This is the only nested direction that takes locationId instead of deviceId, so its Bundle
     * key is "locationId". A destination that reads "deviceId" would not find the value.
     */
    public data class ActionNotificationTriggerListFragmentToEditSpotPriceNotificationTriggerFragment(
        public val locationId: String,
        public val triggerType: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_notificationTriggerListFragment_to_editSpotPriceNotificationTriggerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this@ActionNotificationTriggerListFragmentToEditSpotPriceNotificationTriggerFragment.locationId)
                result.putString("triggerType", this@ActionNotificationTriggerListFragmentToEditSpotPriceNotificationTriggerFragment.triggerType)
                return result
            }
    }

    /**
     * Same arguments and key names as the other device-based directions. Only the action id
     * selects the threshold-exceeded target.
     */
    public data class ActionNotificationTriggerListFragmentToEditThresholdExceededNotificationTriggerFragment(
        public val deviceId: String,
        public val triggerType: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_notificationTriggerListFragment_to_editThresholdExceededNotificationTriggerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceId", this@ActionNotificationTriggerListFragmentToEditThresholdExceededNotificationTriggerFragment.deviceId)
                result.putString("triggerType", this@ActionNotificationTriggerListFragmentToEditThresholdExceededNotificationTriggerFragment.triggerType)
                return result
            }
    }

    /**
     * Same deviceId/triggerType Bundle layout as the other device-based directions, with the
     * water-trigger action id.
     */
    public data class ActionNotificationTriggerListFragmentToEditWaterNotificationTriggerFragment(
        public val deviceId: String,
        public val triggerType: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_notificationTriggerListFragment_to_editWaterNotificationTriggerFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("deviceId", this@ActionNotificationTriggerListFragmentToEditWaterNotificationTriggerFragment.deviceId)
                result.putString("triggerType", this@ActionNotificationTriggerListFragmentToEditWaterNotificationTriggerFragment.triggerType)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, so callers see only actionId and
     * arguments. Building a direction does not navigate; the result must be passed to a navigate
     * call.
     */
    public companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, with an empty arguments Bundle,
         * because this action takes no arguments.
         */
        @CheckResult
        public fun actionNotificationTriggerListFragmentToAvailableNotificationTriggerListFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationTriggerListFragment_to_availableNotificationTriggerListFragment)

        @CheckResult
        public fun actionNotificationTriggerListFragmentToEditStatusChangeNotificationTriggerFragment(
            deviceId: String,
            triggerType: String,
        ): NavDirections =
            NotificationTriggerListFragmentDirections.ActionNotificationTriggerListFragmentToEditStatusChangeNotificationTriggerFragment(deviceId, triggerType)

        /**
         * Passes both strings through to the nested class unchanged. Neither is checked here, so
         * an empty deviceId reaches the destination as it is.
         */
        @CheckResult
        public fun actionNotificationTriggerListFragmentToEditHeatingOperationalStatusNotificationTriggerFragment(
            deviceId: String,
            triggerType: String,
        ): NavDirections =
            NotificationTriggerListFragmentDirections.ActionNotificationTriggerListFragmentToEditHeatingOperationalStatusNotificationTriggerFragment(deviceId, triggerType)

        @CheckResult
        public fun actionNotificationTriggerListFragmentToEditOverrunNotificationTriggerFragment(
            deviceId: String,
            triggerType: String,
        ): NavDirections =
            NotificationTriggerListFragmentDirections.ActionNotificationTriggerListFragmentToEditOverrunNotificationTriggerFragment(deviceId, triggerType)

        /**
         * The first parameter is a location id rather than a device id. Passing a device id here
         * still compiles, because both are plain Strings.
         */
        @CheckResult
        public fun actionNotificationTriggerListFragmentToEditSpotPriceNotificationTriggerFragment(
            locationId: String,
            triggerType: String,
        ): NavDirections =
            NotificationTriggerListFragmentDirections.ActionNotificationTriggerListFragmentToEditSpotPriceNotificationTriggerFragment(locationId, triggerType)

        /**
         * Wraps its arguments across two lines, but builds the direction the same way as the other
         * factories.
         */
        @CheckResult
        public fun actionNotificationTriggerListFragmentToEditThresholdExceededNotificationTriggerFragment(
            deviceId: String,
            triggerType: String,
        ): NavDirections =
            NotificationTriggerListFragmentDirections.ActionNotificationTriggerListFragmentToEditThresholdExceededNotificationTriggerFragment(deviceId,
                triggerType)

        @CheckResult
        public fun actionNotificationTriggerListFragmentToEditWaterNotificationTriggerFragment(deviceId: String, triggerType: String): NavDirections =
            NotificationTriggerListFragmentDirections.ActionNotificationTriggerListFragmentToEditWaterNotificationTriggerFragment(deviceId, triggerType)

        /**
         * From here on, the factories are global actions. Each one forwards to
         * NavigationDashboardDirections, so the action ids and argument keys come from there and
         * do not depend on this screen.
         */
        @CheckResult
        public fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        @CheckResult
        public fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        @CheckResult
        public fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        @CheckResult
        public fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        @CheckResult
        public fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        @CheckResult
        public fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        /**
         * The url string is forwarded as given, with no checks here.
         */
        @CheckResult
        public fun actionGlobalVelvoNexWebviewFragment(url: String): NavDirections =
            NavigationDashboardDirections.actionGlobalVelvoNexWebviewFragment(url)

        @CheckResult
        public fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        @CheckResult
        public fun actionGlobalAddValtaNex(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * locationId is non-null with no default, so every caller must supply a location.
         */
        @CheckResult
        public fun actionGlobalValtaNexCardSettingsFragment(locationId: String):
                NavDirections = NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        @CheckResult
        public fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String):
                NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        /**
         * Both parameters are nullable and default to null, so a named call such as
         * actionGlobalPriceFragment(dataDimension = "x") forwards locationId as null and
         * dataDimension as "x".
         */
        @CheckResult
        public fun actionGlobalPriceFragment(locationId: String? = null, dataDimension: String? = null):
                NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
            dataDimension)

        @CheckResult
        public fun actionGlobalHomegrid(): NavDirections =
            NavigationDashboardDirections.actionGlobalHomegrid()

        /**
         * When omitted, openValtaNex is passed as false and deviceType as null.
         */
        @CheckResult
        public fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false,
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
            deviceType, openValtaNex)

        /**
         * providerIdArg is nullable but has no default, so callers must pass it explicitly, even
         * when the value is null.
         */
        @CheckResult
        public fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * Takes no parameters and forwards directly, like the other argument-free global actions.
         */
        @CheckResult
        public fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        /**
         * The wo prefix is kept as it stands. The call forwards to the matching
         * NavigationDashboardDirections function without arguments.
         */
        @CheckResult
        public fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * All three filters default to null and are forwarded in the same order, so callers can
         * set any subset by using named arguments.
         */
        @CheckResult
        public fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null,
            dataDimension: String? = null,
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType, granularity,
            dataDimension)

        /**
         * skipIntro defaults to true, unlike openValtaNex above, which defaults to false.
         * Omitting it therefore skips the intro.
         */
        @CheckResult
        public fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        /**
         * locationId is required and non-null, unlike the optional locationId of
         * actionGlobalPriceFragment.
         */
        @CheckResult
        public fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)
    }
}
