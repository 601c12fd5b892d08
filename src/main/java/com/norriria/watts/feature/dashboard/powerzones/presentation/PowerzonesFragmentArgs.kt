/*
 * Navigation arguments for the power-zone screen, holding one required LocationId under the key
 * "locationId". They can be written to, and read back from, either a Bundle or a SavedStateHandle.
 * Every path checks at runtime whether LocationId is Parcelable or Serializable, stores or reads
 * it accordingly, and throws UnsupportedOperationException when it is neither.
 */
package com.norriria.watts.feature.dashboard.powerzones.presentation

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norriria.watts.core.type.location.LocationId

import java.io.Serializable

public data class PowerzonesFragmentArgs(
    public val locationId: LocationId,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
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

    /**
     * Uses the same key and the same type checks as toBundle, so the two formats stay
     * interchangeable.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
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

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PowerzonesFragmentArgs {
            // Sets the app's class loader on the bundle so it can unmarshal the LocationId class
            // when the value is read.
            bundle.setClassLoader(PowerzonesFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // A key that is present but holds null is rejected, because the argument is
                    // non-null.
                    __locationId = bundle.get("locationId") as LocationId?
                    if (__locationId == null) {
                        throw IllegalArgumentException(
                            "Argument \"locationId\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException(
                    "Required argument \"locationId\" is missing and does not have an android:defaultValue"
                )
            }
            return PowerzonesFragmentArgs(__locationId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PowerzonesFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // Reads the value back as stored by toSavedStateHandle. Null and missing
                    // values fail the same way as in fromBundle.
                    __locationId = savedStateHandle.get<LocationId?>("locationId")
                    if (__locationId == null) {
                        throw IllegalArgumentException(
                            "Argument \"locationId\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"locationId\" is missing and does not have an android:defaultValue"
                )
            }
            return PowerzonesFragmentArgs(__locationId)
        }
    }
}
