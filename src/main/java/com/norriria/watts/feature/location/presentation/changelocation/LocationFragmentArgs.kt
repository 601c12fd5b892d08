/*
 * Holds the one required argument of the location screen, locationId, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "locationId". The storage form is picked at runtime
 * by checking whether LocationId implements Parcelable or Serializable. Reading fails with
 * IllegalArgumentException when the key is missing or holds null, and with
 * UnsupportedOperationException when LocationId is neither type. The writers and readers must keep
 * the same key string.
 */
package com.norriria.watts.feature.location.presentation.changelocation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class LocationFragmentArgs(
    val locationId: LocationId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a LocationId that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same rules as toBundle but writes into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationFragmentArgs {
            // Sets the class loader so a parcelled LocationId can be rebuilt from this app's
            // classes, not only from the framework loader.
            bundle.classLoader = LocationFragmentArgs::class.java.classLoader
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // A key that is present but set to null casts to null and is rejected just
                    // below.
                    __locationId = bundle.get("locationId") as LocationId?
                    if (__locationId == null) {
                        throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // Every path that leaves __locationId unset or null has thrown by now, so it is
            // non-null here.
            return LocationFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // Unlike fromBundle, no class loader is set, because SavedStateHandle already
                    // holds objects.
                    __locationId = savedStateHandle.get<LocationId?>("locationId")
                    if (__locationId == null) {
                        throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return LocationFragmentArgs(__locationId)
        }
    }
}
