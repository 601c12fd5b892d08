/*
 * Carries this screen's single navigation argument, a non-null LocationId stored under the key
 * "locationId", and converts it to and from a Bundle or a SavedStateHandle. Each method checks at
 * runtime whether LocationId implements Parcelable or Serializable, and stores or reads it as that
 * type. It throws UnsupportedOperationException when the type implements neither. Both readers
 * also throw IllegalArgumentException when the key is absent or maps to null. The key string must
 * be identical in all four methods, or a written value will not be found when it is read back.
 */
package com.norriria.watts.feature.location.presentation.changelocation.housetype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class ChangeLocationHouseTypeFragmentArgs(
    val locationId: LocationId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a LocationId that implements both interfaces is always
        // stored as Parcelable.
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
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            // SavedStateHandle.set accepts the value once it is cast to a type the handle can
            // persist; the same Parcelable-first order applies.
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
        fun fromBundle(bundle: Bundle): ChangeLocationHouseTypeFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's LocationId class when the
            // value is read.
            bundle.setClassLoader(ChangeLocationHouseTypeFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // bundle.get returns whatever was stored under the key; a value of another
                    // type fails on this cast.
                    __locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached when the key exists but was stored with a null value.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            // The compiler knows __locationId is non-null here, because every null or missing path
            // above has already thrown.
            return ChangeLocationHouseTypeFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeLocationHouseTypeFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // Read through the handle's generic get, with the type taken from the declared
                    // LocationId? variable.
                    __locationId = savedStateHandle["locationId"]
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As with fromBundle, a key that is present but null is rejected here instead of
                // being passed to the non-null constructor parameter.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return ChangeLocationHouseTypeFragmentArgs(__locationId)
        }
    }
}
