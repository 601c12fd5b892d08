/*
 * Holds the single required deviceId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "deviceId". Both read paths throw IllegalArgumentException when
 * the key is absent or maps to null, so any instance built from them holds a non-null id.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditAutomaticDeviceNameFragmentArgs(
    val deviceId: String
) : NavArgs {
    /**
     * This key must match the one read in fromBundle and fromSavedStateHandle, or a round trip
     * fails with the missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceId"] = this.deviceId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditAutomaticDeviceNameFragmentArgs {
            // The bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(EditAutomaticDeviceNameFragmentArgs::class.java.classLoader)
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                // A key that is present but holds null is rejected separately from an absent key,
                // with its own message.
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return EditAutomaticDeviceNameFragmentArgs(__deviceId)
        }

        /**
         * Follows the same checks as fromBundle but reads from the handle, with no class-loader
         * step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditAutomaticDeviceNameFragmentArgs {
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return EditAutomaticDeviceNameFragmentArgs(__deviceId)
        }
    }
}
