/*
 * Carries the one required location id argument for the area-size screen under the key
 * "locationId". It converts that argument to and from a Bundle or a SavedStateHandle. The writers
 * check LocationId's class at runtime and prefer Parcelable over Serializable. The readers reject
 * a missing key or a null value with IllegalArgumentException, so an instance always holds a
 * non-null id.
 */
package com.norriria.watts.feature.location.presentation.changelocation.areasize

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ChangeLocationAreaSizeFragmentArgs(
  val locationId: LocationId
) : NavArgs {
  /**
   * Writes the id as Parcelable when LocationId implements it, else as Serializable, else throws;
   * a round trip through fromBundle yields an equal instance.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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
   * Applies the same type checks as toBundle, storing the id under the same key in a new
   * SavedStateHandle.
   */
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
    fun fromBundle(bundle: Bundle): ChangeLocationAreaSizeFragmentArgs {
      // Lets the bundle find LocationId's class when it unparcels the stored value.
      bundle.setClassLoader(ChangeLocationAreaSizeFragmentArgs::class.java.classLoader)
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        // The check only decides whether UnsupportedOperationException is thrown; the value is
        // read with a plain get and cast, so a stored value of another type fails with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          __locationId = bundle.get("locationId") as LocationId?
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null, as after putParcelable("locationId", null), is
        // rejected rather than treated as optional.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return ChangeLocationAreaSizeFragmentArgs(__locationId)
    }

    /**
     * Applies the same checks as fromBundle, reading from a SavedStateHandle without the
     * class-loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeLocationAreaSizeFragmentArgs {
      val __locationId : LocationId?
      if (savedStateHandle.contains("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          __locationId = savedStateHandle.get<LocationId?>("locationId")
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
      return ChangeLocationAreaSizeFragmentArgs(__locationId)
    }
  }
}
