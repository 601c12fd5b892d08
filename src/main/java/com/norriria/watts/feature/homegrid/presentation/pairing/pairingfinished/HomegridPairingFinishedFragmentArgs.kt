/*
 * Holds the single required locationId argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both readers reject a missing key and a null value with
 * IllegalArgumentException, so every instance they build carries a non-null id. Writers and
 * readers share the literal key "locationId", so renaming it in only one place breaks the round
 * trip.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.pairingfinished

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingFinishedFragmentArgs(
    val locationId: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call; passing it to fromBundle gives back an instance equal to
     * this one, because data class equality compares locationId.
     */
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
        fun fromBundle(bundle: Bundle): HomegridPairingFinishedFragmentArgs {
            // Set before any value is read from the bundle.
            bundle.classLoader = HomegridPairingFinishedFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
               }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridPairingFinishedFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingFinishedFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridPairingFinishedFragmentArgs(__locationId)
        }
    }
}
