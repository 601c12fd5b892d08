/*
 * Converts the single required locationId argument between a typed object and either a Bundle or a
 * SavedStateHandle, always under the "locationId" key. Both factory methods reject a missing key
 * or a null value with IllegalArgumentException, so any instance they return holds a non-null id.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.setupfinished

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingFinishedFragmentArgs(
    val locationId: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so toBundle followed by fromBundle gives an
     * instance equal to the original.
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
        fun fromBundle(bundle: Bundle): HomegridOnboardingFinishedFragmentArgs {
            bundle.setClassLoader(HomegridOnboardingFinishedFragmentArgs::class.java.classLoader)
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingFinishedFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomegridOnboardingFinishedFragmentArgs {
            // Applies the same two checks as fromBundle, so a handle built by toSavedStateHandle
            // converts back to an equal instance.
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingFinishedFragmentArgs(__locationId)
        }
    }
}
