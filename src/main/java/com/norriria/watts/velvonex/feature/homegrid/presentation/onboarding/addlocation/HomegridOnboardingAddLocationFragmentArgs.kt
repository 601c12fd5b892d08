/*
 * Carries the serial number and location id into the add-location screen and converts them to and
 * from the Bundle and SavedStateHandle forms that the Navigation library passes between screens.
 * The two to* methods write both strings under the fixed keys "serialNo" and "locationId". The two
 * from* factories read those same keys back and rebuild the class. They throw
 * IllegalArgumentException when a key is absent or holds null, so the key strings must match
 * exactly on both sides.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingAddLocationFragmentArgs(
    val serialNo: String, 
    val locationId: String
) : NavArgs {
    /**
     * Writes under the keys that fromBundle reads; renaming a key here without changing it there
     * makes every later fromBundle call throw for a missing argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serialNo", this.serialNo)
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridOnboardingAddLocationFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so that
            // unparcelling uses the app's classes.
            bundle.setClassLoader(HomegridOnboardingAddLocationFragmentArgs::class.java.classLoader)
            val _serialNo : String?
            if (bundle.containsKey("serialNo")) {
                _serialNo = bundle.getString("serialNo")
                // A key that is present but holds null fails with its own message, separate from
                // the missing-key case below, so the error shows which of the two happened.
                if (_serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val _locationId : String?
            if (bundle.containsKey("locationId")) {
                _locationId = bundle.getString("locationId")
                if (_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null by this point, since each null or missing case has already
            // thrown.
            return HomegridOnboardingAddLocationFragmentArgs(_serialNo, _locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridOnboardingAddLocationFragmentArgs {
            val _serialNo : String?
            if (savedStateHandle.contains("serialNo")) {
                // Reads the key that toSavedStateHandle wrote; the null and missing checks follow
                // the same rules as in fromBundle.
                _serialNo = savedStateHandle["serialNo"]
                if (_serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val _locationId : String?
            if (savedStateHandle.contains("locationId")) {
                _locationId = savedStateHandle["locationId"]
                if (_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingAddLocationFragmentArgs(_serialNo, _locationId)
        }
    }
}
