/*
 * Carries the single required locationId navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "locationId". Both readers throw IllegalArgumentException
 * when the key is absent or maps to null, so any instance they build holds a non-null id. The
 * writers use the same key, so fromBundle(toBundle()) returns an equal instance.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class LocationSettingTypeFragmentArgs(
  public val locationId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LocationSettingTypeFragmentArgs {
      // Set before reading so that values in the bundle are unparcelled with this class's loader.
      bundle.setClassLoader(LocationSettingTypeFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingTypeFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationSettingTypeFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingTypeFragmentArgs(__locationId)
    }
  }
}
