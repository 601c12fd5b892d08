/*
 * Holds the two required arguments of the authorisation screen, a location id and a provider, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "locationId" and
 * "provider". The writing methods pick Parcelable or Serializable storage from each declared
 * class. The reading methods rebuild the object and reject a missing or null value with
 * IllegalArgumentException. The key strings must stay identical across all four methods, or a
 * value written by one is reported missing by another.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class UtilitiesOnboardingDeviceAuthorisationFragmentArgs(
    val locationId: LocationId,
    val provider: UtilitiesOnboardSupportedProvider
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so the same branch runs on every
        // call; Parcelable is checked first and wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            // Reached only if LocationId implements neither interface, which turns every
            // navigation with these arguments into a crash.
            throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The provider enum is @Parcelize Parcelable, so this first branch is the one taken and it
        // is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java)) {
            result.putSerializable("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(UtilitiesOnboardSupportedProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
            throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java)) {
            result.set("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java)) {
            result.set("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(UtilitiesOnboardSupportedProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UtilitiesOnboardingDeviceAuthorisationFragmentArgs {
            // Uses this class's loader so bundle.get can rebuild app-defined Parcelable values
            // such as the provider enum when the bundle is unmarshalled.
            bundle.setClassLoader(UtilitiesOnboardingDeviceAuthorisationFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) || Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // get returns the value whether it was put as Parcelable or Serializable; if
                    // some other type is stored under this key, the cast throws
                    // ClassCastException.
                    __locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __provider : UtilitiesOnboardSupportedProvider?
            if (bundle.containsKey("provider")) {
                if (Parcelable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java) ||
                        Serializable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java)) {
                    // Same as for locationId: the stored value is cast to the enum type, and a
                    // wrong type there fails the cast.
                    __provider = bundle.get("provider") as UtilitiesOnboardSupportedProvider?
                } else {
                    throw UnsupportedOperationException(UtilitiesOnboardSupportedProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every null path above throws, so they
            // smart-cast to the constructor's non-null parameters.
            return UtilitiesOnboardingDeviceAuthorisationFragmentArgs(__locationId, __provider)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:
SavedStateHandle): UtilitiesOnboardingDeviceAuthorisationFragmentArgs {
            // Mirrors fromBundle with the same missing-key and null checks, but it reads through
            // the handle's typed get and sets no class loader.
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) || Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    __locationId = savedStateHandle.get<LocationId?>("locationId")
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __provider : UtilitiesOnboardSupportedProvider?
            if (savedStateHandle.contains("provider")) {
                if (Parcelable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java) ||
                        Serializable::class.java.isAssignableFrom(UtilitiesOnboardSupportedProvider::class.java)) {
                    // The type argument on get only guides the compiler; a value of another type
                    // under this key is not detected here.
                    __provider = savedStateHandle.get<UtilitiesOnboardSupportedProvider?>("provider")
                } else {
                    throw UnsupportedOperationException(UtilitiesOnboardSupportedProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__provider == null) {
                    throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, the earlier throws guarantee both values are non-null when the
            // object is built.
            return UtilitiesOnboardingDeviceAuthorisationFragmentArgs(__locationId, __provider)
        }
    }
}
