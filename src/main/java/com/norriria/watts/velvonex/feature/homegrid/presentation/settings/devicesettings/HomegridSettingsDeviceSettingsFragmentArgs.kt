/*
 * Carries the three required string arguments for the device settings screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "locationId", "deviceId" and
 * "locationName". The to-methods write every field unconditionally. The from-methods check the
 * keys in that order and throw IllegalArgumentException at the first one that is absent or holds
 * null, so a partly filled container never yields an instance. Writing with toBundle and reading
 * back with fromBundle, or using the handle pair, returns an equal object.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three fields are non-null, and as a data class two instances with the same strings compare
 * equal.
 */
data class HomegridSettingsDeviceSettingsFragmentArgs(
    val locationId: String,
    val deviceId: String,
    val locationName: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The key strings must stay identical to those fromBundle
     * checks and those the Directions actions write.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        result.putString("locationName", this.locationName)
        return result
    }

    /**
     * Returns a new handle on every call. It uses the same keys that fromSavedStateHandle
     * requires.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["locationId"] = this.locationId
        result["deviceId"] = this.deviceId
        result["locationName"] = this.locationName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridSettingsDeviceSettingsFragmentArgs {
            // Set before any read so the Bundle unmarshals its contents with this class's loader.
            bundle.classLoader = HomegridSettingsDeviceSettingsFragmentArgs::class.java.classLoader
            // Each argument goes through the same two checks. A missing key and a key mapped to
            // null are both rejected, with different messages so the two cases can be told apart.
            val locationId: String?
            if (bundle.containsKey("locationId")) {
                locationId = bundle.getString("locationId")
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }

            val deviceId: String?
            if (bundle.containsKey("deviceId")) {
                deviceId = bundle.getString("deviceId")
                if (deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }

            val locationName: String?
            if (bundle.containsKey("locationName")) {
                locationName = bundle.getString("locationName")
                if (locationName == null) {
                    throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three checks pass, so the nullable locals are smart-cast to
            // String here.
            return HomegridSettingsDeviceSettingsFragmentArgs(locationId, deviceId, locationName)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. Here contains() separates an absent key from
         * one stored as null, and no class loader step is involved.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridSettingsDeviceSettingsFragmentArgs {
            val locationId: String?
            if (savedStateHandle.contains("locationId")) {
                locationId = savedStateHandle["locationId"]
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }

            val deviceId: String?
            if (savedStateHandle.contains("deviceId")) {
                deviceId = savedStateHandle["deviceId"]
                if (deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }

            val locationName: String?
            if (savedStateHandle.contains("locationName")) {
                locationName = savedStateHandle["locationName"]
                if (locationName == null) {
                    throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
            }
            return HomegridSettingsDeviceSettingsFragmentArgs(locationId, deviceId, locationName)
        }
    }
}
