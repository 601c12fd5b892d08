/*
 * Carries the single required locationId argument for the resident count screen, converting it to
 * and from a Bundle or a SavedStateHandle under the key "locationId". Both read paths reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null id.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationSettingResidentCountFragmentArgs(
    val locationId: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSettingResidentCountFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = LocationSettingResidentCountFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                // containsKey is true even when the stored value is null, as after
                // putString("locationId", null), so that case is rejected apart from a missing
                // key.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocationSettingResidentCountFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LocationSettingResidentCountFragmentArgs {
            // Mirrors fromBundle with the same two failure cases, but sets no class loader.
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocationSettingResidentCountFragmentArgs(__locationId)
        }
    }
}
