/*
 * Holds the single required locationId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "locationId" key. Both readers reject a missing key and a null
 * value with separate IllegalArgumentException messages, so any instance they return holds a
 * non-null id.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class DraleRoIntroPairingFragmentArgs(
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
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): DraleRoIntroPairingFragmentArgs {
      // Sets the loader before any read so that values stored in the Bundle are unmarshalled with
      // the class loader of this app's classes.
      bundle.classLoader = DraleRoIntroPairingFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // The key can exist but map to null, for example after putString("locationId", null). That
        // case gets its own message instead of the missing-key one.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoIntroPairingFragmentArgs(__locationId)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DraleRoIntroPairingFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoIntroPairingFragmentArgs(__locationId)
    }
  }
}
