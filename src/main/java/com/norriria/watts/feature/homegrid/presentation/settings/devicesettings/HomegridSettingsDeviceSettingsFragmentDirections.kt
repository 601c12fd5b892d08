/*
 * Builds the navigation actions that leave the device settings screen. One reopens the same screen
 * with a given location, device and location name. The other carries only an action id and no
 * arguments. The private constructor leaves the companion factories as the only way to get these
 * actions.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

class HomegridSettingsDeviceSettingsFragmentDirections private constructor() {
    data class ActionHomegridSettingsDeviceSettingsFragmentSelf(
        val locationId: String,
        val deviceId: String,
        val locationName: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_homegridSettingsDeviceSettingsFragment_self

        @Suppress("CanBeVal", "UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // Uses the same three keys that
                // HomegridSettingsDeviceSettingsFragmentArgs.fromBundle reads, so the destination
                // can rebuild its arguments. A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("deviceId", this.deviceId)
                result.putString("locationName", this.locationName)
                return result
            }
    }

    companion object {
        fun actionHomegridSettingsDeviceSettingsFragmentSelf(
            locationId: String,
            deviceId: String,
            locationName: String
        ): NavDirections =
                ActionHomegridSettingsDeviceSettingsFragmentSelf(locationId, deviceId, locationName)

        fun actionHomegridSettingsDeviceSettingsFragmentToZenDeskTicketListFragment2():
                NavDirections =
                ActionOnlyNavDirections(R.id.action_homegridSettingsDeviceSettingsFragment_to_zenDeskTicketListFragment2)
    }
}
