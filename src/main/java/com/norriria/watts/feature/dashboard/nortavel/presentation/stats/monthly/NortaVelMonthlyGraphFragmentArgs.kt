/*
 * Carries the one locationId argument for the monthly graph screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "locationId". toBundle and toSavedStateHandle write
 * the value, and the companion's fromBundle and fromSavedStateHandle read it back, so both sides
 * must use the same key string. Each path checks at runtime whether LocationId is Parcelable or
 * Serializable and picks the matching put. If it is neither, it throws
 * UnsupportedOperationException. Reading turns both a missing key and a stored null into
 * IllegalArgumentException, because the argument is required and has no default.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

/**
 * Being a data class, two instances are equal when their locationId values are equal; implementing
 * NavArgs marks it as a navigation argument holder.
 */
data class NortaVelMonthlyGraphFragmentArgs(
    val locationId: LocationId
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class LocationId, not at the runtime value, so every
        // call takes the same branch. Parcelable wins when LocationId implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            // The key "locationId" has to match the key that fromBundle reads.
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(
                    LocationId::class.java.getName() +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-first choice as toBundle, so a handle built here can be read
        // back by fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(
                    LocationId::class.java.getName() +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * JvmStatic makes this a static method on the class, which reflective lookups of
         * fromBundle by name depend on.
         */
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): NortaVelMonthlyGraphFragmentArgs {
            // The Bundle needs the app's class loader before it can unparcel an app-defined
            // Parcelable such as LocationId.
            bundle.setClassLoader(NortaVelMonthlyGraphFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // The untyped, deprecated Bundle.get is why DEPRECATION is suppressed. The
                    // cast throws ClassCastException if the key holds a value of another type.
                    __locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(
                            LocationId::class.java.getName() +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
              // There is no default value to fall back on, so an absent key is an error, not a
              // null argument.
              throw IllegalArgumentException("Required argument \"locationId\" is missing and" +
                      " does not have an android:defaultValue")
            }
            // The null checks above let the nullable local be passed as non-null.
            return NortaVelMonthlyGraphFragmentArgs(__locationId)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NortaVelMonthlyGraphFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // The typed get reads the value stored by toSavedStateHandle under the same
                    // key.
                    __locationId = savedStateHandle.get<LocationId?>("locationId")
                } else {
                    throw UnsupportedOperationException(
                            LocationId::class.java.getName() +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum.")
                }
                // Applies the same non-null rule as fromBundle, so both restore paths reject the
                // same inputs.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
              throw IllegalArgumentException("Required argument \"locationId\" is missing and" +
                      " does not have an android:defaultValue")
            }
            return NortaVelMonthlyGraphFragmentArgs(__locationId)
        }
    }
}
