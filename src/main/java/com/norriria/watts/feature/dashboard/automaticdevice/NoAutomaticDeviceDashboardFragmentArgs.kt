/*
 * Holds the single required navigation argument, locationId, for the no-automatic-device
 * dashboard, and moves it in and out of a Bundle or a SavedStateHandle under the key "locationId".
 * Each direction checks at run time whether LocationId implements Parcelable or Serializable, and
 * throws UnsupportedOperationException when it implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so every instance built from
 * saved state has a non-null locationId.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

public data class NoAutomaticDeviceDashboardFragmentArgs(
    public val locationId: LocationId,
) : NavArgs {
    /**
     * The suppressed cast warning covers casts that only run after isAssignableFrom has confirmed
     * the interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a LocationId implementing both interfaces is stored as a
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
     * This follows the same precedence and key as toBundle, but writes into a fresh
     * SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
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
        public fun fromBundle(bundle: Bundle): NoAutomaticDeviceDashboardFragmentArgs {
            // Setting this class's loader lets a Parcelable LocationId be unmarshalled when it is
            // read below.
            bundle.setClassLoader(NoAutomaticDeviceDashboardFragmentArgs::class.java.classLoader)
            val __locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    // The cast to LocationId? throws ClassCastException if the key holds a value
                    // of another type.
                    __locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because locationId is
                // non-null.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // locationId has no default, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return NoAutomaticDeviceDashboardFragmentArgs(__locationId)
        }

        /**
         * This reads the same key with the same checks as fromBundle, but needs no class-loader
         * step.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NoAutomaticDeviceDashboardFragmentArgs {
            val __locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    __locationId = savedStateHandle.get<Any?>("locationId") as LocationId?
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
            return NoAutomaticDeviceDashboardFragmentArgs(__locationId)
        }
    }
}
