/*
 * Holds the one required navigation argument, locationId, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "locationId". Both readers throw IllegalArgumentException when
 * the key is absent or maps to null. The key string must therefore stay identical in all four
 * methods.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class LocationSettingsFragmentArgs(
  val locationId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationSettingsFragmentArgs {
      // Sets the class loader the bundle uses to unparcel its values, before any value is read
      // from it.
      bundle.classLoader = LocationSettingsFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // requireNotNull throws IllegalArgumentException on a stored null and smart-casts the
        // value to String for the constructor below.
        requireNotNull(__locationId) {
          "Argument \"locationId\" is marked as non-null but was passed a null value."
        }
      } else {
        // There is no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingsFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationSettingsFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        // Applies the same null rule as fromBundle, checked by hand. The check also lets the value
        // pass as a non-null String to the constructor.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingsFragmentArgs(__locationId)
    }
  }
}
