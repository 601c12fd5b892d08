/*
 * Holds the single required locationId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "locationId". Both readers throw IllegalArgumentException when
 * the key is absent or its value is null, so any instance they build has a non-null id. Writing
 * with toBundle and reading back with fromBundle gives an equal instance, and the same holds for
 * the SavedStateHandle pair.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HomegridPairingSerialNoBluetoothFragmentArgs(
    val locationId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridPairingSerialNoBluetoothFragmentArgs {
            // Sets the loader before reading so unparceling uses this class's loader.
            bundle.classLoader = HomegridPairingSerialNoBluetoothFragmentArgs::class.java.classLoader
            // Checking the key apart from the null value lets the error message tell a missing
            // argument from one passed explicitly as null.
            if (!bundle.containsKey("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val locationId = bundle.getString("locationId") ?: throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
            return HomegridPairingSerialNoBluetoothFragmentArgs(locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingSerialNoBluetoothFragmentArgs {
            if (!savedStateHandle.contains("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // Typed as nullable because the key can exist with a null value, which the next check
            // rejects.
            val locationId : String? = savedStateHandle["locationId"]
            if (locationId == null) {
                throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
            }
            return HomegridPairingSerialNoBluetoothFragmentArgs(locationId)
        }
    }

    /**
     * Builds a new Bundle on each call, so the caller can change it without affecting this
     * instance.
     */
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
}
