/*
 * Holds the two required string arguments, serialNo and locationId, for the add-location step. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "serialNo" and
 * "locationId". The writing methods store both keys and the reading methods rebuild the data class
 * from them, so both directions must use the same key names. Each reader throws
 * IllegalArgumentException for a missing key and for a key stored with a null value, checking
 * serialNo first.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingAddLocationFragmentArgs(
    val serialNo: String,
    val locationId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serialNo", this.serialNo)
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridOnboardingAddLocationFragmentArgs {
            // Sets the class loader before any read, so the Bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = HomegridOnboardingAddLocationFragmentArgs::class.java.classLoader
            val __serialNo : String?
            if (bundle.containsKey("serialNo")) {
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
            // Both locals are non-null here because every null path threw, so they smart-cast to
            // String.
            return HomegridOnboardingAddLocationFragmentArgs(__serialNo, __locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomegridOnboardingAddLocationFragmentArgs {
            // Same checks as fromBundle but over the SavedStateHandle. For example, a handle
            // holding serialNo "A1" and no locationId passes the first block and throws in the
            // locationId missing branch.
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
            return HomegridOnboardingAddLocationFragmentArgs(__serialNo, __locationId)
        }
    }
}
