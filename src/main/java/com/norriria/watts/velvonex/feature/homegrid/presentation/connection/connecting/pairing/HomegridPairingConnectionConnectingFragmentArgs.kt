/*
 * Carries the two required string arguments, a location id and a serial number, to and from a
 * Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both values under the keys
 * "locationId" and "serialNo", and fromBundle and fromSavedStateHandle read the same keys back, so
 * the key strings must match on every side. Both readers throw IllegalArgumentException when
 * either key is missing or holds null. They check locationId before serialNo, so input missing
 * both keys reports only locationId.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class HomegridPairingConnectionConnectingFragmentArgs(
    public val locationId: String,
    public val serialNo: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("serialNo", this.serialNo)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HomegridPairingConnectionConnectingFragmentArgs {
            // Sets the class loader the Bundle uses when it unpacks its stored values, before any
            // key is read.
            bundle.setClassLoader(HomegridPairingConnectionConnectingFragmentArgs::class.java.classLoader)
            // A missing key and a key present with a null value both throw, but with different
            // messages, so the message shows which of the two cases occurred.
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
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
            // Both locals are known to be non-null here, because every null path above has already
            // thrown.
            return HomegridPairingConnectionConnectingFragmentArgs(__locationId,__serialNo)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomegridPairingConnectionConnectingFragmentArgs {
            // Same two-stage check as fromBundle: the key must exist and its value must be
            // non-null, or IllegalArgumentException is thrown.
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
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
            // Reaching this line means both values passed their checks, so the constructor
            // receives non-null strings.
            return HomegridPairingConnectionConnectingFragmentArgs(__locationId,__serialNo)
        }
    }
}
