/*
 * Holds the single required argument of the start screen, locationId, and converts it to and from
 * a Bundle and a SavedStateHandle under the key "locationId". Both readers reject a missing key
 * and a key mapped to null with IllegalArgumentException, each with its own message, so every
 * instance built from them has a non-null id. The key must match the one the directions class
 * writes.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingStartFragmentArgs(
    val locationId: String
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): HomegridOnboardingStartFragmentArgs {
            // Set before any value is read, so values are unparcelled with this class's loader
            // rather than the bundle's default.
            bundle.classLoader = HomegridOnboardingStartFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingStartFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridOnboardingStartFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // The handle holds whatever was stored under the key; only null is rejected here,
                // and the same two failure cases apply as in fromBundle.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingStartFragmentArgs(__locationId)
        }
    }
}
