/*
 * Converts two required string arguments, serialNo and locationId, between a typed value and
 * either a navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write both
 * values under the keys "serialNo" and "locationId", and fromBundle and fromSavedStateHandle read
 * the same keys back, so the key strings must match on both sides. Reading has no defaults: an
 * absent key or a null value throws IllegalArgumentException.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingCollectPinFragmentArgs(
    val serialNo: String,
    val locationId: String,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("serialNo", serialNo)
        putString("locationId", locationId)
    }

    /**
     * Builds a new handle holding the same two keys that fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it.set("serialNo", this.serialNo)
        it.set("locationId", this.locationId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridOnboardingCollectPinFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(HomegridOnboardingCollectPinFragmentArgs::class.java.classLoader)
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
            // Reached only when both reads returned non-null values, so the nullable locals can be
            // passed as String.
            return HomegridOnboardingCollectPinFragmentArgs(__serialNo, __locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridOnboardingCollectPinFragmentArgs {
            // Applies the same checks and order as fromBundle, but reads from the handle instead
            // of a Bundle.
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
            return HomegridOnboardingCollectPinFragmentArgs(__serialNo, __locationId)
        }
    }
}
