/*
 * Carries the single required locationId argument of the authorisation screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "locationId". Writing picks putParcelable
 * or putSerializable by checking at runtime which of the two interfaces LocationId implements,
 * preferring Parcelable. Reading accepts either form and rejects a missing key or a null value
 * with IllegalArgumentException. A LocationId implementing neither interface makes every
 * conversion throw UnsupportedOperationException.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class AalborgAuthorisationFragmentArgs(
  val locationId: LocationId,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so the same branch is taken for every
    // LocationId value.
    if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.putParcelable("locationId", this.locationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.putSerializable("locationId", this.locationId as Serializable)
    } else {
      throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Same checks and key as toBundle, so fromSavedStateHandle can read back exactly what this
    // writes.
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

  override fun toString(): String =
      "AalborgAuthorisationFragmentArgs(locationId=$locationId)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AalborgAuthorisationFragmentArgs {
      // Setting the class loader lets the bundle unparcel application classes such as LocationId.
      bundle.classLoader = AalborgAuthorisationFragmentArgs::class.java.classLoader
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // The cast is not checked against what was stored; a value of another type under this
          // key fails here with ClassCastException.
          __locationId = bundle.get("locationId") as LocationId?
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected separately from a missing key.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return AalborgAuthorisationFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AalborgAuthorisationFragmentArgs {
      val __locationId : LocationId?
      if (savedStateHandle.contains("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // The expected type is inferred from __locationId, so the same cast rule applies as in
          // fromBundle.
          __locationId = savedStateHandle["locationId"]
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return AalborgAuthorisationFragmentArgs(__locationId)
    }
  }
}
