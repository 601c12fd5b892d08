/*
 * Defines the navigation actions that leave the Bluetooth serial-number onboarding screen, each as
 * a data class that implements NavDirections. Each class pairs one generated action id with a
 * Bundle built from its String constructor values, stored under the keys "serialNo" and
 * "locationId". The companion factories build these classes and return them as the NavDirections
 * interface, which is the form a navigate call takes. Three actions carry both a serial number and
 * a location id, and two carry only the location id.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The constructor is private, so the outer class is never instantiated and callers reach the
 * actions only through the companion or the nested classes.
 */
@StabilityInferred(parameters = 0)
class HomegridOnboardingSerialNoBluetoothFragmentDirections private constructor() {
    /**
     * Targets the Wi-Fi guidance destination. Because it is a data class, two instances built from
     * equal strings compare equal and share a hash code.
     */
    data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingWifiGuidanceFragment(
        val serialNo: String,
        val locationId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridOnboardingSerialNoBluetoothFragment_to_homeGridOnboardingWifiGuidanceFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
         * not appear in later reads. The key strings are what the receiving destination looks up.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serialNo", this.serialNo)
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Has the same argument shape and Bundle keys as the Wi-Fi guidance action; only the action id
     * differs.
     */
    data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(
        val serialNo: String,
        val locationId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridOnboardingSerialNoBluetoothFragment_to_homeGridOnboardingSystemSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serialNo", this.serialNo)
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Targets the PIN collection destination with the same two arguments.
     */
    data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(
        val serialNo: String,
        val locationId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridOnboardingSerialNoBluetoothFragment_to_homeGridOnboardingCollectPinFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serialNo", this.serialNo)
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Navigates back to this same screen, passing only the location id, so no serial number goes
     * with it.
     */
    data class ActionHomegridOnboardingSerialNoBluetoothFragmentSelf(
        val locationId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridOnboardingSerialNoBluetoothFragment_self

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Targets manual serial entry and, like the self action, puts only "locationId" in its Bundle.
     */
    data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingSerialNoManualFragment(
        val locationId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridOnboardingSerialNoBluetoothFragment_to_homegridOnboardingSerialNoManualFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    /**
     * Each factory passes its arguments straight to the matching nested constructor and returns
     * the NavDirections interface type, so callers never name the nested classes.
     */
    companion object {
        fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingWifiGuidanceFragment(serialNo: String, locationId: String): NavDirections = ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingWifiGuidanceFragment(serialNo, locationId)

        fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo: String, locationId: String): NavDirections = ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, locationId)

        fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(serialNo: String, locationId: String): NavDirections = ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(serialNo, locationId)

        fun actionHomegridOnboardingSerialNoBluetoothFragmentSelf(locationId: String): NavDirections = ActionHomegridOnboardingSerialNoBluetoothFragmentSelf(locationId)

        fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingSerialNoManualFragment(locationId: String): NavDirections = ActionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingSerialNoManualFragment(locationId)
    }
}
