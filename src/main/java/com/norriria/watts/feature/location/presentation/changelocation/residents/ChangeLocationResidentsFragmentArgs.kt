/*
 * Carries the single required locationId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "locationId". Each direction picks the storage form by
 * checking LocationId's class at runtime: Parcelable is tried first, then Serializable, and any
 * other type throws UnsupportedOperationException. The read methods reject a missing key or a null
 * value with IllegalArgumentException, so a constructed instance always holds a non-null
 * locationId.
 */
package com.norriria.watts.feature.location.presentation.changelocation.residents

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class ChangeLocationResidentsFragmentArgs(
    val locationId: LocationId
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is checked first, a LocationId that implements both interfaces is
        // written with putParcelable, and fromBundle reads it back through the untyped get.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key so fromSavedStateHandle can read
     * the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeLocationResidentsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the LocationId class when it was
            // stored as a Parcelable or Serializable.
            bundle.setClassLoader(ChangeLocationResidentsFragmentArgs::class.java.classLoader)
            val containsKey = bundle.containsKey("locationId")
            if (containsKey) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) || Serializable::class.java.isAssignableFrom(
                        LocationId::class.java
                    )
                ) {
                    // The cast to a nullable type lets a key that is present with a null value
                    // reach the explicit non-null error below instead of failing in the cast.
                    val locationId = bundle.get("locationId") as LocationId?
                    if (locationId != null) {
                        return ChangeLocationResidentsFragmentArgs(locationId)
                    }
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
                throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeLocationResidentsFragmentArgs {
            // Outcomes match fromBundle: a missing key or a null value throws
            // IllegalArgumentException, and an unsupported LocationId type throws
            // UnsupportedOperationException.
            val containsKey = savedStateHandle.contains("locationId")
            if (containsKey) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) || Serializable::class.java.isAssignableFrom(
                        LocationId::class.java
                    )
                ) {
                    val locationId = savedStateHandle.get<Any>("locationId") as LocationId?
                    if (locationId != null) {
                        return ChangeLocationResidentsFragmentArgs(locationId)
                    }
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
                throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
