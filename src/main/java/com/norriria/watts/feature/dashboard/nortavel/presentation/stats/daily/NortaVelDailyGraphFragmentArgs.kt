/*
 * Holds the one required locationId argument of the daily graph screen and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "locationId". The write methods pick the
 * Parcelable or Serializable form by checking which interface the LocationId class implements. The
 * read methods first require the key and then a non-null value, and throw IllegalArgumentException
 * for either failure. The key string is repeated in all four methods, so a write followed by the
 * matching read only round-trips while that string stays identical everywhere.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class NortaVelDailyGraphFragmentArgs(
    val locationId: LocationId
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the LocationId class, not on this instance, so every call takes the same
        // branch; when the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            // Reached only if LocationId implements neither interface, and then on every call; the
            // failure shows up at runtime rather than as a compile error.
            throw UnsupportedOperationException(LocationId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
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
            throw UnsupportedOperationException(LocationId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NortaVelDailyGraphFragmentArgs {
            // Setting the class loader lets the Bundle unparcel a Parcelable LocationId with a
            // loader that can see that class.
            bundle.classLoader = NortaVelDailyGraphFragmentArgs::class.java.classLoader
            val __value_locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // Bundle.get returns Any?, so a value of some other type stored under this key
                    // fails here with ClassCastException rather than later.
                    __value_locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                // A key that is present but holds null is rejected apart from a missing key below,
                // so callers get two different messages.
                if (__value_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                    }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return NortaVelDailyGraphFragmentArgs(__value_locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NortaVelDailyGraphFragmentArgs {
            // Reading from a SavedStateHandle needs no class loader, so this mirrors fromBundle
            // without that step.
            val __value_locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    __value_locationId = savedStateHandle.get<Any?>("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                    }
                if (__value_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                    }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return NortaVelDailyGraphFragmentArgs(__value_locationId)
        }
    }
}
