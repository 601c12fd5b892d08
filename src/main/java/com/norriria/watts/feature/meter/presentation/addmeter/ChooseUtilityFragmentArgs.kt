/*
 * Holds the three navigation arguments of the choose-utility screen and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "locationId", "showSkipHint" and
 * "preselectedUtility". The writers pick how to store the location id by checking at runtime which
 * interface LocationId implements, and the readers cast the stored value back. locationId is
 * required: both readers throw IllegalArgumentException when it is absent or null. showSkipHint
 * falls back to false and preselectedUtility falls back to null. Writers and readers share the
 * same key strings, so renaming a key on one side breaks the round trip.
 */
package com.norriria.watts.feature.meter.presentation.addmeter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

data class ChooseUtilityFragmentArgs(
  val locationId: LocationId,
  val showSkipHint: Boolean = false,
  val preselectedUtility: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a LocationId that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.putParcelable("locationId", this.locationId as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.putSerializable("locationId", this.locationId as Serializable)
    } else {
      // Reached only when LocationId implements neither Parcelable nor Serializable. The class
      // check does not depend on the instance, so such a setup fails on every call.
      throw UnsupportedOperationException(LocationId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("showSkipHint", this.showSkipHint)
    // putString accepts null, so a null preselectedUtility is stored as an explicit null entry,
    // and fromBundle reads it back as null.
    result.putString("preselectedUtility", this.preselectedUtility)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.set("locationId", this.locationId as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.set("locationId", this.locationId as Serializable)
    } else {
      throw UnsupportedOperationException(LocationId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("showSkipHint", this.showSkipHint)
    result.set("preselectedUtility", this.preselectedUtility)
    return result
  }

  override fun toString(): String =
          "ChooseUtilityFragmentArgs(locationId=${this.locationId}, showSkipHint=${this.showSkipHint}, preselectedUtility=${this.preselectedUtility})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseUtilityFragmentArgs {
      // Without the app's class loader, unparcelling an app-defined Parcelable such as LocationId
      // can fail with ClassNotFoundException.
      bundle.setClassLoader(ChooseUtilityFragmentArgs::class.java.classLoader)
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // bundle.get returns the stored object however it was written, so this single cast reads
          // both the Parcelable and the Serializable form produced by toBundle.
          __locationId = bundle.get("locationId") as LocationId?
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but holds null, for example a bundle that was given null
        // under "locationId".
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __showSkipHint : Boolean
      if (bundle.containsKey("showSkipHint")) {
        __showSkipHint = bundle.getBoolean("showSkipHint")
      } else {
        // Same default as the constructor, so a bundle without the key yields the same args as
        // omitting showSkipHint.
        __showSkipHint = false
      }
      val __preselectedUtility : String?
      if (bundle.containsKey("preselectedUtility")) {
        __preselectedUtility = bundle.getString("preselectedUtility")
      } else {
        __preselectedUtility = null
      }
      return ChooseUtilityFragmentArgs(__locationId, __showSkipHint,
          __preselectedUtility)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChooseUtilityFragmentArgs {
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
      val __showSkipHint : Boolean?
      if (savedStateHandle.contains("showSkipHint")) {
        // The handle can hold an explicit null under this key, unlike Bundle.getBoolean, which
        // never returns null.
        __showSkipHint = savedStateHandle["showSkipHint"]
        // An explicit null is rejected rather than treated as false, because the constructor
        // parameter is a non-null Boolean.
        if (__showSkipHint == null) {
          throw IllegalArgumentException("Argument \"showSkipHint\" of type boolean does not support null values")
        }
      } else {
        __showSkipHint = false
      }
      val __preselectedUtility : String?
      if (savedStateHandle.contains("preselectedUtility")) {
        // null is a valid value here: a stored null and a missing key both give null.
        __preselectedUtility = savedStateHandle["preselectedUtility"]
      } else {
        __preselectedUtility = null
      }
      return ChooseUtilityFragmentArgs(__locationId, __showSkipHint,
          __preselectedUtility)
    }
  }
}
