/*
 * Carries the single required navigation argument, a LocationId, and converts it to and from a
 * Bundle or a SavedStateHandle. Each conversion checks at runtime whether LocationId is Parcelable
 * or Serializable, prefers Parcelable, and throws UnsupportedOperationException if it is neither.
 * Both readers reject a missing key and a null value with IllegalArgumentException, so every
 * instance they return holds a non-null id. Equality, hash code and string form depend only on
 * locationId.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class ChangeLocationPrimaryHeatingFragmentArgs(
    public val locationId: LocationId,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always written as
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

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same key and the same Parcelable-first order as toBundle, so either form can be
        // read back by the matching companion reader.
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

    override fun toString(): String {
        return "ChangeLocationPrimaryHeatingFragmentArgs(locationId=$locationId)"
    }

    override fun hashCode(): Int {
        // Matches equals, which also compares only locationId, so two args with equal ids hash
        // alike.
        return locationId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Covers null as well as any other type, since null is never an instance of this class.
        if (other !is ChangeLocationPrimaryHeatingFragmentArgs) return false as Boolean
        if (locationId != other.locationId) return false as Boolean
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChangeLocationPrimaryHeatingFragmentArgs {
            // The bundle needs this class loader to unparcel a custom type such as LocationId;
            // with a default loader, reading a Parcelable value can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(ChangeLocationPrimaryHeatingFragmentArgs::class.java.classLoader)

            // This check separates a key that is absent from a key stored with a null value; the
            // second case is rejected further down with a different message.
            if (!bundle.containsKey("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val locationId : LocationId?
            if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) || Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                // If the stored value is of another type, the cast throws ClassCastException here
                // rather than an argument error.
                locationId = bundle.get("locationId") as LocationId?
            } else {
                throw UnsupportedOperationException(LocationId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (locationId == null) {
                throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
            }
            return ChangeLocationPrimaryHeatingFragmentArgs(locationId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeLocationPrimaryHeatingFragmentArgs {
            if (!savedStateHandle.contains("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val locationId : LocationId?
            if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) || Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                // The typed get is an unchecked cast, so a value of the wrong type is not caught
                // here and only fails where locationId is later used as a LocationId.
                locationId = savedStateHandle.get<LocationId>("locationId")
            } else {
                throw UnsupportedOperationException(LocationId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (locationId == null) {
                throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
            }
            return ChangeLocationPrimaryHeatingFragmentArgs(locationId)
        }
    }
}
