/*
 * Converts the single navigation argument, a LocationId, between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "locationId". Each direction checks at
 * runtime whether LocationId is Parcelable or Serializable and stores or reads it in that form;
 * any other type throws UnsupportedOperationException. Reading also throws
 * IllegalArgumentException when the key is missing or holds null, so a constructed args object
 * always has a non-null id. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package com.norriria.watts.feature.location.presentation.changelocation.name

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class ChangeLocationNameFragmentArgs(
    val locationId: LocationId,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a LocationId implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name +
                                                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type order as toBundle, so both containers hold the id in the same form.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name +
                                                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeLocationNameFragmentArgs {
            // Uses this class's loader so the bundle can find the app's LocationId class when it
            // unparcels the value.
            bundle.setClassLoader(ChangeLocationNameFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // get returns the value in whichever form it was stored, so one cast covers
                    // both the Parcelable and Serializable cases; a non-null value of another type
                    // fails this cast with ClassCastException.
                    __locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, with a different message
                // from the missing-key case below.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return ChangeLocationNameFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeLocationNameFragmentArgs {
            // Same checks and errors as fromBundle, reading from the handle without any class
            // loader step.
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    __locationId = savedStateHandle.get<LocationId?>("locationId")
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return ChangeLocationNameFragmentArgs(__locationId)
        }
    }
}
