/*
 * Carries the single required locationId navigation argument and converts it to and from a Bundle
 * or SavedStateHandle. Each direction checks at run time whether LocationId implements Parcelable,
 * then Serializable, and stores or reads the value under the "locationId" key to match. If it
 * implements neither, an UnsupportedOperationException is thrown. The reading methods reject a
 * missing key or a null value with IllegalArgumentException, so a built instance always holds a
 * non-null id.
 */
package com.norriria.watts.feature.location.presentation.changelocation.obbelia

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

public data class ChangeLocationObbeLiaFragmentArgs(
  public val locationId: LocationId,
) : NavArgs {
  /**
   * The warning on the casts below is suppressed because the isAssignableFrom checks pick which
   * cast runs, so the chosen cast matches LocationId's actual type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored as a Parcelable.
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
    public fun fromBundle(bundle: Bundle): ChangeLocationObbeLiaFragmentArgs {
      // Sets the class loader so a Parcelable LocationId can be unmarshalled with this app's
      // classes.
      bundle.classLoader = ChangeLocationObbeLiaFragmentArgs::class.java.classLoader
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // Reads the value without a typed getter; the cast throws ClassCastException if some
          // other type was stored under the key.
          __locationId = bundle.get("locationId") as LocationId?
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error, just like the missing key handled
        // below.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return ChangeLocationObbeLiaFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChangeLocationObbeLiaFragmentArgs {
      val __locationId : LocationId?
      if (savedStateHandle.contains("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          __locationId = savedStateHandle.get("locationId") as LocationId?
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
      return ChangeLocationObbeLiaFragmentArgs(__locationId)
    }
  }
}
