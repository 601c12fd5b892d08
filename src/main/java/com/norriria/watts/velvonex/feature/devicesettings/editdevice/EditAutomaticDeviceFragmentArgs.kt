/*
 * Holds the single required deviceId argument for the edit screen. It converts that argument to
 * and from a Bundle or SavedStateHandle under the key "deviceId". Both factories reject a missing
 * key and a present-but-null value with IllegalArgumentException, so any instance they return has
 * a non-null id. The to* methods write the same key, so converting out and back yields an equal
 * instance.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditAutomaticDeviceFragmentArgs(
    val deviceId: String
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        return result
    }

    companion object {
        /**
         * The reading order matters: key presence is checked first and nullness second, so each
         * failure gets its own message.
         */
        @SuppressWarnings("EmptyFunctionBlock")
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): EditAutomaticDeviceFragmentArgs {
            // The class loader is set before any value is read, so any unparcelling uses this
            // class's loader.
            bundle.classLoader = EditAutomaticDeviceFragmentArgs::class.java.classLoader
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                // The key can exist with a null value, for example after putString("deviceId",
                // null), so presence alone is not enough.
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            // After both checks, __deviceId is smart-cast to non-null String for the constructor.
            return EditAutomaticDeviceFragmentArgs(__deviceId)
        }

        @SuppressWarnings("EmptyFunctionBlock")
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditAutomaticDeviceFragmentArgs {
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                // The value is read untyped from the handle and assigned to String?. It then
                // passes through the same null check as the Bundle path.
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            return EditAutomaticDeviceFragmentArgs(__deviceId)
        }
    }
}
