/*
 * Holds this destination's single required argument, locationId, and converts it to and from a
 * Bundle and a SavedStateHandle, both under the key "locationId". The two read paths apply the
 * same checks: a missing key and a key that holds null each throw IllegalArgumentException, with a
 * different message for each case. Because of this, any instance they return carries a non-null
 * locationId.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Generated class from navigation args
 */
public data class DraleRoBluetoothPairingFragmentArgs(
    public val locationId: String,
) : NavArgs {
    /**
     * Writes the value under the same key that fromBundle reads, so a round trip returns an equal
     * instance.
     */
    public fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("locationId", this.locationId)
        return __result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["locationId"] = this.locationId
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DraleRoBluetoothPairingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = DraleRoBluetoothPairingFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return DraleRoBluetoothPairingFragmentArgs(__locationId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DraleRoBluetoothPairingFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // The indexed get is typed as String?, so a stored null reaches the check below
                // rather than failing here.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return DraleRoBluetoothPairingFragmentArgs(__locationId)
        }
    }
}
