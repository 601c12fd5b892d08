/*
 * Carries the one required locationId argument for the add-reading screen and converts it to and
 * from a Bundle or a SavedStateHandle. Writers choose a storage form by checking at runtime
 * whether LocationId implements Parcelable or Serializable. Parcelable wins when both apply. If
 * neither applies, they throw UnsupportedOperationException. Readers run the same type check, then
 * throw IllegalArgumentException for a missing key or a stored null, so every instance they return
 * holds a non-null locationId. Both pairs use the key "locationId", so each from-function reads
 * back what its matching to-function wrote.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

public data class AddReadingFragmentArgs(
  public val locationId: LocationId,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a LocationId that implements both interfaces is stored as a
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
   * Uses the same type checks as toBundle but writes into a fresh SavedStateHandle, for use where
   * a Bundle is not wanted.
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
    public fun fromBundle(bundle: Bundle): AddReadingFragmentArgs {
      // Sets the class loader before any read so that a Parcelable LocationId can be unmarshalled
      // with this module's classes.
      bundle.classLoader = AddReadingFragmentArgs::class.java.classLoader
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the check below rather than by a cast failure.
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
      return AddReadingFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddReadingFragmentArgs {
      val __locationId : LocationId?
      if (savedStateHandle.contains("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // The generic get is inferred as LocationId? from the declared type, so no explicit cast
          // is needed.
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
      return AddReadingFragmentArgs(__locationId)
    }
  }
}
