/*
 * Holds the fragment's two required String arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "locationId" and "serialNo". The two readers reject a missing
 * key or a null value with IllegalArgumentException. These keys must match the ones the Directions
 * bundles write, or the fragment fails when it reads its args.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Both fields are non-null. The readers below check this at runtime because both Bundle and
 * SavedStateHandle can return null.
 */
data class HomegridPairingConnectionIntroFragmentArgs(
    val locationId: String,
    val serialNo: String,
) : NavArgs {
    @Suppress("CONFLICTING_OVERLOADS")
    fun toBundle(): Bundle {
        // A new Bundle is built on each call, so callers can change it without touching this
        // object.
        val result = Bundle()
        result.putString("locationId", locationId)
        result.putString("serialNo", serialNo)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // These use the same keys as toBundle, so fromSavedStateHandle reads back exactly what
        // this writes.
        result["locationId"] = locationId
        result["serialNo"] = serialNo
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridPairingConnectionIntroFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(HomegridPairingConnectionIntroFragmentArgs::class.java.classLoader)
            // containsKey separates two failures. If the key is absent, the "missing" error is
            // thrown. If the key is present but maps to null, the "non-null" error is thrown.
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // serialNo is checked only after locationId passes, so when both are absent the
            // exception names locationId.
            val __serialNo : String?
            if (bundle.containsKey("serialNo")) {
                __serialNo = bundle.getString("serialNo")
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, because every null path above throws.
            return HomegridPairingConnectionIntroFragmentArgs(__locationId, __serialNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingConnectionIntroFragmentArgs {
            // This follows the same missing-versus-null logic as fromBundle, but over
            // SavedStateHandle.contains and get. Its messages differ only in having no trailing
            // period.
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
            // Arguments are passed in constructor order, locationId first.
            return HomegridPairingConnectionIntroFragmentArgs(__locationId, __serialNo)
        }
    }
}
