/*
 * Holds the two required string arguments of the onboarding Wi-Fi fragment and converts them to
 * and from a Bundle or a SavedStateHandle. The writers store under the keys "serialNo" and
 * "locationId", and the readers look up the same keys, so a round trip gives an equal instance.
 * Both readers fail with IllegalArgumentException when a key is missing or holds null. They check
 * serialNo first, so if both are absent the error names serialNo.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingConnectionWifiFragmentArgs(
    val serialNo: String,
    val locationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Null can't be stored here because both properties are non-null String.
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // These keys must match the ones fromSavedStateHandle reads, or reading back fails as a
        // missing argument.
        result.set("serialNo", this.serialNo)
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridOnboardingConnectionWifiFragmentArgs {
            // The class loader is set before any value is read, so unparceling the bundle uses
            // this class's loader.
            bundle.classLoader = HomegridOnboardingConnectionWifiFragmentArgs::class.java.classLoader
            val __serialNo : String?
            if (bundle.containsKey("serialNo")) {
                // A key that is present but maps to null gives a different message from an absent
                // key. For example, a bundle holding serialNo = null fails here, while an empty
                // bundle fails in the else branch.
                __serialNo = bundle.getString("serialNo")
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // After the checks, both locals are smart-cast to non-null String for the constructor.
            return HomegridOnboardingConnectionWifiFragmentArgs(__serialNo, __locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomegridOnboardingConnectionWifiFragmentArgs {
            // This follows the same present-then-non-null check as fromBundle, but there is no
            // class loader step because values come straight from the handle.
            val __serialNo : String?
            if (savedStateHandle.contains("serialNo")) {
                __serialNo = savedStateHandle["serialNo"]
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means both keys were present with non-null values.
            return HomegridOnboardingConnectionWifiFragmentArgs(__serialNo, __locationId)
        }
    }
}
