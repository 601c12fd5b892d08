/*
 * Holds the pairing screen's two required string arguments, locationId and serialNo, and converts
 * them to and from a Bundle or a SavedStateHandle under the same key names. The from* factories
 * check locationId first and then serialNo. They throw IllegalArgumentException when a key is
 * absent or holds null, so every returned instance has both values. The to* methods write both
 * keys back, so a round trip gives an equal data-class instance.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomegridPairingFragmentArgs(
    public val locationId: String,
    public val serialNo: String,
) : NavArgs {
    /**
     * Writes exactly the keys that fromBundle reads, so fromBundle(args.toBundle()) equals args.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the keys that fromSavedStateHandle expects.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("serialNo", this.serialNo)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HomegridPairingFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any key
            // is read.
            bundle.setClassLoader(HomegridPairingFragmentArgs::class.java.classLoader)
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                // getString also returns null when the stored value is not a String, so a wrongly
                // typed value fails the non-null check.
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __serialNo : String?
            if (bundle.containsKey("serialNo")) {
                __serialNo = bundle.getString("serialNo")
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle that has locationId but no serialNo passes the first check and
            // throws the missing-serialNo error, so no instance is built.
            return HomegridPairingFragmentArgs(__locationId, __serialNo)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // The expected type comes from the declared String? variable.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __serialNo : String?
            if (savedStateHandle.contains("serialNo")) {
                __serialNo = savedStateHandle["serialNo"]
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            return HomegridPairingFragmentArgs(__locationId, __serialNo)
        }
    }
}
