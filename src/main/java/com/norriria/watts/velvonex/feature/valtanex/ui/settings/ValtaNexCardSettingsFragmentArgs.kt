/*
 * Carries one required locationId string between screens, writing it to and reading it from a
 * Bundle or a SavedStateHandle under the same "locationId" key. Each writer pairs with its reader,
 * so a value written by toBundle reads back equal through fromBundle, and the same holds for the
 * SavedStateHandle pair. Both readers throw IllegalArgumentException when the key is missing or
 * its value is null, and never fall back to a default.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ValtaNexCardSettingsFragmentArgs(
    val locationId: String
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key string must match the one the readers below look up; renaming it on one side
        // only makes every read throw as missing.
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
        @Suppress("DEPRECATION", "CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): ValtaNexCardSettingsFragmentArgs {
            // The class loader is assigned before containsKey, because that call may unparcel the
            // bundle's contents.
            bundle.classLoader = ValtaNexCardSettingsFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                // containsKey is true even when the stored value is null, so a separate null check
                // is needed; for example, putString("locationId", null) reaches this throw and not
                // the missing-key one.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return ValtaNexCardSettingsFragmentArgs(__locationId)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ValtaNexCardSettingsFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // Reading into a String? variable casts the stored value, so a non-String value
                // under this key fails here with a ClassCastException instead of reaching the
                // checks below.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return ValtaNexCardSettingsFragmentArgs(__locationId)
        }
    }
}
