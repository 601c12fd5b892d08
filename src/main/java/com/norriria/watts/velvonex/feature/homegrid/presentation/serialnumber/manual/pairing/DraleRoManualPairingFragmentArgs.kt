/*
 * Holds the single required argument, locationId, and converts it to and from a Bundle and a
 * SavedStateHandle under the key "locationId". Both readers throw IllegalArgumentException when
 * the key is absent or its value is null, so every instance they return has a non-null locationId.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DraleRoManualPairingFragmentArgs(
    val locationId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DraleRoManualPairingFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = DraleRoManualPairingFragmentArgs::class.java.classLoader
            val locationId : String?
            if (bundle.containsKey("locationId")) {
                locationId = bundle.getString("locationId")
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return DraleRoManualPairingFragmentArgs(locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DraleRoManualPairingFragmentArgs {
            val locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // The stored value is read back as String?, and a null value is rejected just
                // below.
                locationId = savedStateHandle["locationId"]
                if (locationId == null) {
                    throw
                    IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // At this point locationId has passed both checks, so it is smart-cast to a non-null
            // String.
            return DraleRoManualPairingFragmentArgs(locationId)
        }
    }
}
