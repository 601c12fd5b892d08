/*
 * Carries the single required LocationId argument into and out of a Bundle or SavedStateHandle
 * under the key "locationId". The write methods and read methods must use that same key. At run
 * time they choose between Parcelable and Serializable by checking which interface LocationId
 * implements. A missing or null value on read throws IllegalArgumentException. A LocationId that
 * implements neither interface throws UnsupportedOperationException.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

/**
 * Navigation arguments for NortaVelFragment; locationId is required and never null.
 */
data class NortaVelFragmentArgs(
  val locationId: LocationId
) : NavArgs {
  /**
   * Each cast runs only on the branch whose isAssignableFrom check has confirmed that LocationId
   * implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a LocationId implementing both interfaces is stored as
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): NortaVelFragmentArgs {
      // The bundle needs this class loader to unparcel LocationId from app classes when it was
      // restored from a parcel.
      bundle.setClassLoader(NortaVelFragmentArgs::class.java.classLoader)
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // Yields null when the key was stored with a null value; the check below turns that into
          // an exception instead of returning a null id.
          __locationId = bundle.get("locationId") as LocationId?
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return NortaVelFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NortaVelFragmentArgs {
      // Read the same way as fromBundle, but without a class-loader step.
      val __locationId : LocationId?
      if (savedStateHandle.contains("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // The typed get returns null both for a stored null and for a value that is not a
          // LocationId; either case reaches the null check below.
          __locationId = savedStateHandle["locationId"]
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
      return NortaVelFragmentArgs(__locationId)
    }
  }
}
