package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Holds the one required locationId argument of the authorisation screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "locationId". Writing picks
 * Parcelable or Serializable storage by checking LocationId's class at runtime. Reading throws an
 * exception for a missing key, a null value, or a type that implements neither interface. The
 * fragment reads its arguments through fromBundle.
 */
data class NovafosAuthorisationFragmentArgs(
    val locationId: LocationId,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NovafosAuthorisationFragmentArgs {
            // The class loader is set so the bundle can rebuild the app's LocationId class when it
            // is read.
            bundle.classLoader = NovafosAuthorisationFragmentArgs::class.java.classLoader
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // A single get covers both storage forms. The raw value is cast back to
                    // LocationId.
                    __locationId = bundle.get("locationId") as LocationId?
                	if (__locationId == null) {
                        throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a caller must always supply locationId.
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return NovafosAuthorisationFragmentArgs(
                __locationId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NovafosAuthorisationFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // This mirrors fromBundle. The only difference is that no class loader is
                    // needed.
                    __locationId = savedStateHandle.get<LocationId?>("locationId")
                	if (__locationId == null) {
                        throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return NovafosAuthorisationFragmentArgs(
                __locationId
            )
        }
    }
}
