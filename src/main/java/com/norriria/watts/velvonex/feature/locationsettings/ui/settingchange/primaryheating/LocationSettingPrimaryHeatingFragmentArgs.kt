/*
 * Converts the one required locationId argument between a typed value and either a navigation
 * Bundle or a SavedStateHandle. Both to-methods write it under the key "locationId", and both
 * from-methods read that key back. A missing or null value is rejected with
 * IllegalArgumentException, so a successful round trip gives an equal data class.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationSettingPrimaryHeatingFragmentArgs(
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
    fun fromBundle(bundle: Bundle): LocationSettingPrimaryHeatingFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents using this
      // app's classes.
      bundle.setClassLoader(LocationSettingPrimaryHeatingFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // A key that is present but holds null gets its own error, separate from the absent-key
        // case below.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingPrimaryHeatingFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationSettingPrimaryHeatingFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingPrimaryHeatingFragmentArgs(__locationId)
    }
  }
}
