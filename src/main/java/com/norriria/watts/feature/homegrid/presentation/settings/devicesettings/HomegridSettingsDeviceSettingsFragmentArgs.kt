/*
 * Carries the three required string arguments of the device settings screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "locationId", "deviceId" and
 * "locationName". The to- methods write every field without conditions. The from- methods read the
 * same keys back and throw IllegalArgumentException when a key is absent or holds null. A round
 * trip through either container therefore gives an equal instance. The two containers are
 * separate: a Bundle from toBundle is read by fromBundle, and a handle from toSavedStateHandle is
 * read by fromSavedStateHandle.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three properties are non-null, and data-class equality covers all of them, so
 * fromBundle(toBundle()) compares equal to the original.
 */
data class HomegridSettingsDeviceSettingsFragmentArgs(
    val locationId: String,
    val deviceId: String,
    val locationName: String
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so changing the returned Bundle does not affect this
        // instance or later calls.
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("deviceId", this.deviceId)
        result.putString("locationName", this.locationName)
        return result
    }

    @Suppress("CanBeVal", "UNCHECKED_CAST")
    fun toSavedStateHandle(): SavedStateHandle {
        // A new handle is built on each call, as in toBundle.
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("deviceId", this.deviceId)
        result.set("locationName", this.locationName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridSettingsDeviceSettingsFragmentArgs {
            // The class loader is set before any get call so that unparceling the Bundle uses this
            // class's loader.
            bundle.classLoader = HomegridSettingsDeviceSettingsFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // Checks run in declaration order, so when several arguments are missing only
            // locationId is reported.
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __locationName : String?
            if (bundle.containsKey("locationName")) {
                __locationName = bundle.getString("locationName")
                if (__locationName == null) {
                    throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only after all three checks pass, so the nullable locals
            // smart-cast to the non-null constructor parameters.
            return HomegridSettingsDeviceSettingsFragmentArgs(__locationId, __deviceId, __locationName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomegridSettingsDeviceSettingsFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // As in fromBundle, contains separates an absent key from a stored null, because
                // the indexed read returns null in both cases.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val __locationName : String?
            if (savedStateHandle.contains("locationName")) {
                __locationName = savedStateHandle["locationName"]
                if (__locationName == null) {
                    throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
            }
            return HomegridSettingsDeviceSettingsFragmentArgs(__locationId, __deviceId,
                __locationName)
        }
    }
}
