/*
 * Holds the one required navigation argument, a LocationId, and converts it to and from a Bundle
 * and a SavedStateHandle under the key "locationId". When writing, it uses Parcelable if
 * LocationId implements it, falls back to Serializable otherwise, and throws
 * UnsupportedOperationException if neither applies. When reading, the key must be present and hold
 * a non-null value, or an IllegalArgumentException is thrown. A missing or null location id
 * therefore fails while the arguments are parsed, not later in the fragment that reads them
 * through navArgs.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class HelsingorAuthorisationFragmentArgs(
    val locationId: LocationId
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test checks the LocationId class, not the instance, so every call takes the same
        // branch; Parcelable wins if the class implements both.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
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
        fun fromBundle(bundle: Bundle): HelsingorAuthorisationFragmentArgs {
            // The class loader is set so a stored LocationId can be unparcelled with this app's
            // classes.
            bundle.setClassLoader(HelsingorAuthorisationFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // The cast throws ClassCastException if a value of another type was stored
                    // under the key.
                    __locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which is rejected here rather than by
                // the missing-key branch.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HelsingorAuthorisationFragmentArgs(__locationId)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HelsingorAuthorisationFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // The typed get is unchecked, so a wrongly typed stored value surfaces only
                    // when the result is used as a LocationId.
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
            return HelsingorAuthorisationFragmentArgs(__locationId)
        }
    }
}
