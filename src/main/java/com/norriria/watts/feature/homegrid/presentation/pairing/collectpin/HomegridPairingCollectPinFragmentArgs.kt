/*
 * Holds the two required string arguments of the PIN screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "locationId" and "serialNo". Both from-functions check
 * locationId first, then serialNo. They throw IllegalArgumentException for a missing key or a null
 * value, so every instance they build holds two non-null strings. Writing with toBundle and
 * reading back with fromBundle gives an equal object under data class equality.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingCollectPinFragmentArgs(
    val locationId: String,
    val serialNo: String
) : NavArgs {
    /**
     * Keys here must stay identical to those read in fromBundle, or the round trip throws for a
     * missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("serialNo", this.serialNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridPairingCollectPinFragmentArgs {
            // Sets the loader before any read, so values unparcelled from the bundle resolve
            // against this app's classes.
            bundle.classLoader = HomegridPairingCollectPinFragmentArgs::class.java.classLoader
            val locationId : String?
            if (bundle.containsKey("locationId")) {
                locationId = bundle.getString("locationId")
                // The key exists but holds null, which gets its own message, separate from the
                // missing-key case below.
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val serialNo : String?
            if (bundle.containsKey("serialNo")) {
                serialNo = bundle.getString("serialNo")
                if (serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            // Both checks passed, so the String? locals are smart-cast to non-null String here.
            return HomegridPairingCollectPinFragmentArgs(
                locationId = locationId,
                serialNo = serialNo
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingCollectPinFragmentArgs {
            // No class loader step is needed here, because a SavedStateHandle keeps values as
            // objects rather than as parcelled data.
            val locationId : String?
            if (savedStateHandle.contains("locationId")) {
                locationId = savedStateHandle["locationId"]
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val serialNo : String?
            if (savedStateHandle.contains("serialNo")) {
                serialNo = savedStateHandle["serialNo"]
                if (serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, reaching this point means both values were present and non-null.
            return HomegridPairingCollectPinFragmentArgs(
                locationId = locationId,
                serialNo = serialNo
            )
        }
    }
}
