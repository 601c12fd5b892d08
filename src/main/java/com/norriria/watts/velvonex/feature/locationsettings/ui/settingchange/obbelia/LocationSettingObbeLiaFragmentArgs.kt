/*
 * Carries the one required navigation argument, a location id, between a Bundle or
 * SavedStateHandle and a typed object. The to-methods write it under the key "locationId", and the
 * from-methods read that same key back, rejecting a missing or null value with
 * IllegalArgumentException.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LocationSettingObbeLiaFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): LocationSettingObbeLiaFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(LocationSettingObbeLiaFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // containsKey alone is not enough, because a key stored with a null value still passes it;
        // for example, putString("locationId", null) ends up here.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingObbeLiaFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationSettingObbeLiaFragmentArgs {
      // Applies the same rules as fromBundle, but reads from the handle instead of a Bundle.
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return LocationSettingObbeLiaFragmentArgs(__locationId)
    }
  }
}
