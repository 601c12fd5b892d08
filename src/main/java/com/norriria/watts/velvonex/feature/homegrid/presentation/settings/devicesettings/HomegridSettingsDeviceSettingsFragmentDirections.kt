/*
 * Builds NavDirections for two actions leaving the device settings screen. One action returns to
 * the same screen with all three arguments. The other goes to the Wi-Fi connection screen with
 * only locationId and deviceId. Each action pairs a fixed resource action id with a Bundle rebuilt
 * on every read of arguments, using the key strings that
 * HomegridSettingsDeviceSettingsFragmentArgs reads. The companion functions are the entry points,
 * and their result still has to be handed to navigation.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor keeps the class from being instantiated, so it only groups the actions
 * and factories.
 */
class HomegridSettingsDeviceSettingsFragmentDirections private constructor() {
    /**
     * Navigates back to this same destination. locationName is passed along so that fromBundle on
     * the new instance finds all three keys.
     */
    data class ActionHomegridSettingsDeviceSettingsFragmentSelf(
        private val locationId: String,
        private val deviceId: String,
        private val locationName: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridSettingsDeviceSettingsFragment_self
        /**
         * A new Bundle is built on each access to arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("deviceId", this.deviceId)
                result.putString("locationName", this.locationName)
                return result
            }
    }

    /**
     * locationName is not carried here. The target only receives two keys.
     */
    data class ActionHomegridSettingsDeviceSettingsFragmentToHomegridSettingsConnectionWifiFragment(
        private val locationId: String,
        private val deviceId: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homegridSettingsDeviceSettingsFragment_to_homegridSettingsConnectionWifiFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("deviceId", this.deviceId)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionHomegridSettingsDeviceSettingsFragmentSelf(
            locationId: String,
            deviceId: String,
            locationName: String
        ): NavDirections {
            return HomegridSettingsDeviceSettingsFragmentDirections.ActionHomegridSettingsDeviceSettingsFragmentSelf(
                locationId,
                deviceId,
                locationName
            )
        }

        @CheckResult
        fun actionHomegridSettingsDeviceSettingsFragmentToHomegridSettingsConnectionWifiFragment(
            locationId: String,
            deviceId: String
        ): NavDirections {
            return HomegridSettingsDeviceSettingsFragmentDirections.ActionHomegridSettingsDeviceSettingsFragmentToHomegridSettingsConnectionWifiFragment(
                locationId, deviceId
            )
        }
    }
}
