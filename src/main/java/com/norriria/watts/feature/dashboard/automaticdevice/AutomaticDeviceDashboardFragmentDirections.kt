/*
 * Builds the navigation requests that leave the automatic device dashboard, each one a
 * NavDirections value pairing an action id with a Bundle of arguments. Callers go through the
 * companion's factory functions. These either build one of the nested classes here, build an
 * ActionOnlyNavDirections for actions without arguments, or pass global actions on to
 * NavigationDashboardDirections. Each nested class holds only constructor values and builds a new
 * Bundle every time its arguments are read, so no state is shared between calls. The Bundle keys
 * written here are the names the destination screens read their arguments back under.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.NavigationDashboardDirections
import com.norriria.watts.R
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import org.threeten.bp.OffsetDateTime
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; everything is reached through
 * the nested types and the companion object.
 */
class AutomaticDeviceDashboardFragmentDirections private constructor() {
    /**
     * Carries a device and a time interval to the energy status screen. It is a data class, but
     * its equals, hashCode and toString are written out below, and those replace the generated
     * ones.
     */
    data class ActionAutomaticDeviceDashboardFragmentToEnergyStatusFragment(
        val device: DeviceDomainModel,
        val selectedInterval: OffsetDateTimeInterval
    ) : NavDirections {
        /**
         * Fixed to one navigation resource id, so every instance of this class targets the same
         * action whatever arguments it carries.
         */
        override val actionId: Int = R.id.action_automaticDeviceDashboardFragment_to_energyStatusFragment

        /**
         * The suppression covers the casts to Parcelable and Serializable in the getter below.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle never
                // affects a later read.
                val result = Bundle()
                // The test runs on the declared class, not on the runtime object, so the branch
                // taken is the same for every instance. Parcelable is checked first, so a type
                // that implements both interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    // This is thrown only when arguments is read, usually during navigation, not
                    // when the object is built. A type that implements neither interface therefore
                    // fails late.
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same dispatch for the interval as for the device. The key "selectedInterval"
                // must match the argument name the destination reads.
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
                    result.putParcelable("selectedInterval", this.selectedInterval as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
                    result.putSerializable("selectedInterval",
                            this.selectedInterval as Serializable)
                } else {
                    throw UnsupportedOperationException(OffsetDateTimeInterval::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The Bundle always holds both keys when this line is reached, because each branch
                // either stores its value or throws.
                return result
            }

        override fun toString(): String {
            return "ActionAutomaticDeviceDashboardFragmentToEnergyStatusFragment(device=$device, selectedInterval=$selectedInterval)"
        }

        override fun hashCode(): Int {
            // Int arithmetic wraps silently on overflow. For example, a device hash of 7 and an
            // interval hash of 3 give 7 * 31 + 3 = 220.
            return device.hashCode() * 31 + selectedInterval.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Compares exact runtime classes, so any object of another type, or null, is unequal.
            if (other == null || other::class != this::class) {
                return false
            }
            // After the class check above, this cast cannot fail.
            val fragment = other as ActionAutomaticDeviceDashboardFragmentToEnergyStatusFragment

            // Fields are compared one by one, and the first difference returns false. Both fields
            // must match for true.
            if (device != fragment.device) {
                return false
            }
            if (selectedInterval != fragment.selectedInterval) {
                return false
            }
            return true
        }
    }

    /** An action whose only argument is the location id. */
    data class ActionWithLocationId(
        override val actionId: Int,
        val locationId: String
    ) : NavDirections {
        /**
         * Only locationId goes into the Bundle. The actionId is a constructor property, so the
         * generated equals and hashCode cover both fields, and two instances with the same
         * locationId but different action ids are unequal.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under the key "locationId" for every action id this class is built with.
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Carries a location id and a subscription id through this screen's own action, which is
     * separate from the global ValtaNex dashboard action in the companion.
     */
    data class ActionAutomaticDeviceDashboardFragmentToValtaNexDashboardFragment(
        val locationId: String,
        val subscriptionId: String
    ) : NavDirections {
        /**
         * A local action id, distinct from the id used by the global variant further down.
         */
        override val actionId: Int = R.id.action_automaticDeviceDashboardFragment_to_valtaNexDashboardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both strings are stored as given. Non-null types keep null out from Kotlin
                // callers, but empty strings pass through unchecked.
                result.putString("locationId", this.locationId)
                result.putString("subscriptionId", this.subscriptionId)
                return result
            }


        override fun toString(): String {
            return "ActionAutomaticDeviceDashboardFragmentToValtaNexDashboardFragment(locationId=$locationId, subscriptionId=$subscriptionId)"
        }

        override fun hashCode(): Int {
            // For example, locationId "a" (hash 97) and subscriptionId "b" (hash 98) give 97 * 31
            // + 98 = 3105.
            return locationId.hashCode() * 31 + subscriptionId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other::class != this::class) {
                return false
            }
            val fragment = other as ActionAutomaticDeviceDashboardFragmentToValtaNexDashboardFragment

            // Strings are compared by value, so two instances built from equal text are equal.
            if (locationId != fragment.locationId) {
                return false
            }
            if (subscriptionId != fragment.subscriptionId) {
                return false
            }
            return true
        }
    }

    /**
     * Carries a device plus an optional day and an optional quarter to the stats screen. Either
     * time value may be null.
     */
    data class ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceStatsFragment(
        val device: DeviceDomainModel,
        val targetDay: OffsetDateTime?,
        val targetQuarter: OffsetDateTime?
    ) : NavDirections {
        override val actionId: Int = R.id.action_automaticDeviceDashboardFragment_to_automaticDeviceStatsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable cast lets a null targetDay through, so the "targetDay" key is still
                // written, with a null value.
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putParcelable("targetDay", this.targetDay as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putSerializable("targetDay", this.targetDay as Serializable?)
                } else {
                    throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same type check is repeated for the second OffsetDateTime field. Its result
                // always matches the one above, since the class does not change.
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putParcelable("targetQuarter", this.targetQuarter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putSerializable("targetQuarter", this.targetQuarter as Serializable?)
                } else {
                    throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A returned Bundle always contains all three keys, with the time keys possibly
                // holding null.
                return result
            }

        override fun toString(): String {
            return "ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceStatsFragment(device=$device, targetDay=$targetDay, targetQuarter=$targetQuarter)"
        }

        override fun hashCode(): Int {
            var result = device.hashCode()
            // Calling hashCode on a nullable value uses Kotlin's Any?.hashCode, which returns 0
            // for null. For example, device hash 2, targetDay null and targetQuarter hash 5 give
            // 2, then 62, then 31 * 62 + 5 = 1927.
            result = 31 * result + targetDay.hashCode()
            result = 31 * result + targetQuarter.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other::class != this::class) {
                return false
            }
            val fragment = other as ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceStatsFragment

            if (device != fragment.device) {
                return false
            }
            // Nullable equality treats two nulls as equal, and null as unequal to any date.
            if (targetDay != fragment.targetDay) {
                return false
            }
            if (targetQuarter != fragment.targetQuarter) {
                return false
            }
            return true
        }
    }

    /**
     * Carries only the device to the compared-to-others details screen.
     */
    data class ActionAutomaticDeviceDashboardFragmentToComparedToOthersDetailsFragment(
        val device: DeviceDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_automaticDeviceDashboardFragment_to_comparedToOthersDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Uses the same Parcelable-then-Serializable dispatch as the other classes,
                // writing under the key "device".
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String {
            return "ActionAutomaticDeviceDashboardFragmentToComparedToOthersDetailsFragment(device=$device)"
        }

        override fun hashCode(): Int {
            // With a single field, the hash is just the device's hash, so equal devices give equal
            // directions.
            return device.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other::class != this::class) {
                return false
            }
            val fragment = other as ActionAutomaticDeviceDashboardFragmentToComparedToOthersDetailsFragment

            if (device != fragment.device) {
                return false
            }
            return true
        }
    }

    /**
     * Carries a device, an optional quarter and a tab index to the production stats screen.
     */
    data class ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceProductionStatsFragment(
        val device: DeviceDomainModel,
        val targetQuarter: OffsetDateTime?,
        val selectedTab: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_automaticDeviceDashboardFragment_to_automaticDeviceProductionStatsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putParcelable("device", this.device as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    result.putSerializable("device", this.device as Serializable)
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null targetQuarter is still written under its key, with a null value.
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putParcelable("targetQuarter", this.targetQuarter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OffsetDateTime::class.java)) {
                    result.putSerializable("targetQuarter", this.targetQuarter as Serializable?)
                } else {
                    throw UnsupportedOperationException(OffsetDateTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The tab index is stored as given with no range check; negative or out-of-range
                // values reach the destination unchanged.
                result.putInt("selectedTab", this.selectedTab)
                return result
            }

        override fun toString(): String {
            return "ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceProductionStatsFragment(device=$device, targetQuarter=$targetQuarter, selectedTab=$selectedTab)"
        }

        override fun hashCode(): Int {
            var result = device.hashCode()
            // Maps null to 0 explicitly, the same result the Any?.hashCode extension gives in the
            // stats class above.
            result = 31 * result + (targetQuarter?.hashCode() ?: 0)
            // For example, device hash 1, null quarter and tab 2 give 1, then 31, then 31 * 31 + 2
            // = 963.
            result = 31 * result + selectedTab
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || other::class != this::class) {
                return false
            }
            val fragment = other as ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceProductionStatsFragment

            if (device != fragment.device) {
                return false
            }
            if (targetQuarter != fragment.targetQuarter) {
                return false
            }
            // The tab is compared as a plain Int, so two directions that differ only in tab are
            // unequal.
            if (selectedTab != fragment.selectedTab) {
                return false
            }
            return true
        }
    }

    /**
     * The factory functions here are the way callers build directions. Default argument values are
     * filled in here, before the call reaches NavigationDashboardDirections.
     */
    companion object {
        /**
         * deviceType defaults to null and openValtaNex to false when omitted.
         */
        fun actionGlobalInsightFragmentLocation(
            locationId: String,
            deviceType: String? = null,
            openValtaNex: Boolean = false
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragmentLocation(locationId,
                deviceType, openValtaNex)

        /**
         * Global actions without arguments simply return what NavigationDashboardDirections
         * builds, unchanged.
         */
        fun actionGlobalHomegrid(): NavDirections = NavigationDashboardDirections.actionGlobalHomegrid()

        fun actionGlobalInsightFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalInsightFragment()

        fun actionGlobalTestingPageFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalTestingPageFragment()

        fun actionGlobalManualMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalManualMetersFragment()

        /**
         * Passes welmeRenId through as given; it is a non-null parameter here.
         */
        fun actionGlobalWelmeRenDashboardFragment(welmeRenId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalWelmeRenDashboardFragment(welmeRenId)

        fun woActionGlobalAddLocation(): NavDirections =
            NavigationDashboardDirections.woActionGlobalAddLocation()

        /**
         * providerIdArg is nullable and is passed through, null included.
         */
        fun actionGlobalAddUtility(providerIdArg: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddUtility(providerIdArg)

        /**
         * skipIntro defaults to true when the caller leaves it out.
         */
        fun actionGlobalAddMeterTelriTraConsent(skipIntro: Boolean = true): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterTelriTraConsent(skipIntro)

        fun actionGlobalAddLocation(): NavDirections = NavigationDashboardDirections.actionGlobalAddLocation()

        fun actionGlobalAddMeterNavigationGraph(): NavDirections =
            NavigationDashboardDirections.actionGlobalAddMeterNavigationGraph()

        fun actionGlobalAutomaticMetersFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalAutomaticMetersFragment()

        fun actionGlobalPriviVio(): NavDirections =
            NavigationDashboardDirections.actionGlobalPriviVio()

        fun actionGlobalSupportInboxFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSupportInboxFragment()

        /**
         * Both arguments default to null and are passed on in the same order.
         */
        fun actionGlobalPriceFragment(
            locationId: String? = null,
            dataDimension: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalPriceFragment(locationId,
            dataDimension)

        fun actionGlobalNotificationCenter(): NavDirections =
            NavigationDashboardDirections.actionGlobalNotificationCenter()

        fun actionGlobalNewsFragment(): NavDirections = NavigationDashboardDirections.actionGlobalNewsFragment()

        fun actionGlobalMetersFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalMetersFragment(locationId)

        /**
         * Delegates to actionGlobalAddMeterNavGraph with the three arguments in order.
         * showSkipHint defaults to false and preselectedUtility to null.
         */
        fun actionGlobalAddMeterNavGraph_1v7hV2M(
            locationId: String,
            showSkipHint: Boolean = false,
            preselectedUtility: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalAddMeterNavGraph(locationId,
            showSkipHint, preselectedUtility)

        /**
         * utilityType and granularity both default to null.
         */
        fun actionGlobalHistoryFragment(
            utilityType: String? = null,
            granularity: String? = null
        ): NavDirections = NavigationDashboardDirections.actionGlobalHistoryFragment(utilityType,
            granularity)

        fun actionGlobalSettingsVelvoNexFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalSettingsVelvoNexFragment()

        fun actionGlobalSettingsOld(): NavDirections = NavigationDashboardDirections.actionGlobalSettingsOld()

        fun actionGlobalValtaNexCardSettingsFragment(locationId: String): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexCardSettingsFragment(locationId)

        /**
         * The global route to the ValtaNex dashboard, built by NavigationDashboardDirections. The
         * local route built at the end of this object uses this screen's own action id instead.
         */
        fun actionGlobalValtaNexDashboardFragment(
            locationId: String,
            subscriptionId: String
        ): NavDirections =
            NavigationDashboardDirections.actionGlobalValtaNexDashboardFragment(locationId,
                subscriptionId)

        fun actionGlobalAddValtaNex(): NavDirections = NavigationDashboardDirections.actionGlobalAddValtaNex()

        /**
         * welmeRenId may be null, while locationId is required.
         */
        fun actionGlobalAddReadingFragment(locationId: String, welmeRenId: String?): NavDirections =
            NavigationDashboardDirections.actionGlobalAddReadingFragment(locationId, welmeRenId)

        fun actionGlobalToDevicePresentationSwitcherFragment(): NavDirections =
            NavigationDashboardDirections.actionGlobalToDevicePresentationSwitcherFragment()

        /**
         * The local factories declare NavDirections as their return type, so callers never depend
         * on the concrete nested class they receive.
         */
        fun actionAutomaticDeviceDashboardFragmentToAutomaticDeviceStatsFragment(device: DeviceDomainModel, targetDay: OffsetDateTime?, targetQuarter: OffsetDateTime?): NavDirections =
                ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceStatsFragment(device, targetDay,
                targetQuarter)

        fun actionAutomaticDeviceDashboardFragmentToAutomaticDeviceProductionStatsFragment(device: DeviceDomainModel, targetQuarter: OffsetDateTime?, selectedTab: Int): NavDirections =
                ActionAutomaticDeviceDashboardFragmentToAutomaticDeviceProductionStatsFragment(device,
                targetQuarter, selectedTab)

        /**
         * ActionOnlyNavDirections carries no arguments, so the destination receives nothing beyond
         * the action id.
         */
        fun actionAutomaticDeviceDashboardFragmentToAddDeviceEnerginetNav(): NavDirections =
                ActionOnlyNavDirections(R.id.action_automaticDeviceDashboardFragment_to_addDeviceEnerginetNav)

        /**
         * Nothing is checked here; the Parcelable or Serializable check on the device and the
         * interval happens only when arguments is read.
         */
        fun actionAutomaticDeviceDashboardFragmentToEnergyStatusFragment(device: DeviceDomainModel, selectedInterval: OffsetDateTimeInterval): NavDirections =
                ActionAutomaticDeviceDashboardFragmentToEnergyStatusFragment(device, selectedInterval)

        fun actionAutomaticDeviceDashboardFragmentToComparedToOthersDetailsFragment(device: DeviceDomainModel): NavDirections =
                ActionAutomaticDeviceDashboardFragmentToComparedToOthersDetailsFragment(device)

        /**
         * This and the next factory share ActionWithLocationId and differ only in the action id
         * they pass in.
         */
        fun actionAutomaticDeviceDashboardFragmentToPowerzonesFragment_V7FRMUI(locationId: String): NavDirections =
                ActionWithLocationId(R.id.action_automaticDeviceDashboardFragment_to_powerzonesFragment, locationId)

        fun actionAutomaticDeviceDashboardFragmentToNortaVelFragment_V7FRMUI(locationId: String): NavDirections =
                ActionWithLocationId(R.id.action_automaticDeviceDashboardFragment_to_nortaVelFragment, locationId)

        /**
         * Another argument-free local action, built the same way as the one above.
         */
        fun actionAutomaticDeviceDashboardFragmentToManualMetersFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_automaticDeviceDashboardFragment_to_manualMetersFragment)

        /**
         * Builds this file's local ValtaNex class, so the action id comes from this screen rather
         * than from the global navigation graph.
         */
        fun actionAutomaticDeviceDashboardFragmentToValtaNexDashboardFragment(locationId: String,
            subscriptionId: String): NavDirections =
                ActionAutomaticDeviceDashboardFragmentToValtaNexDashboardFragment(locationId,
                subscriptionId)
    }
}
