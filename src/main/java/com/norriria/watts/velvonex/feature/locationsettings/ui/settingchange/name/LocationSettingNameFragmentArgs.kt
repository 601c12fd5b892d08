/*
 * Carries the single required location id for the name-editing screen across navigation, turning
 * it into a Bundle or SavedStateHandle and back under the same "locationId" key. Both readers tell
 * a missing key apart from a key holding null, and throw IllegalArgumentException with a different
 * message for each, so a built instance always holds a non-null id.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LocationSettingNameFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): LocationSettingNameFragmentArgs {
      bundle.setClassLoader(LocationSettingNameFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      // By this point __locationId has been smart-cast to a non-null String.
      return LocationSettingNameFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationSettingNameFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingNameFragmentArgs(__locationId)
    }
  }
}
