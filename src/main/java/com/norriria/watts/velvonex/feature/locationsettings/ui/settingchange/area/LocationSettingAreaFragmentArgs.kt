/*
 * Carries the one required navigation argument, locationId, for the area screen and converts it to
 * and from a Bundle and a SavedStateHandle, both keyed by "locationId". Both factory methods
 * reject a missing key or a key holding null with IllegalArgumentException, so an instance they
 * build always has a non-null id.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationSettingAreaFragmentArgs(
    val locationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["locationId"] = this.locationId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSettingAreaFragmentArgs {
            // Sets the class loader before any read, so values in the bundle resolve against this
            // class's loader.
            bundle.setClassLoader(LocationSettingAreaFragmentArgs::class.java.classLoader)
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                // A key stored with a null value still passes containsKey, so null has to be
                // checked separately.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocationSettingAreaFragmentArgs(__locationId)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationSettingAreaFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // The indexed get returns the stored value cast to String?, which is why the
                // unchecked-cast warning is suppressed.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocationSettingAreaFragmentArgs(__locationId)
        }
    }
}
