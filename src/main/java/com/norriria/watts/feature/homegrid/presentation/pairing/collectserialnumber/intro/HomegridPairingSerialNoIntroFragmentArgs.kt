/*
 * Carries the single required navigation argument, locationId, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers reject a missing key and a
 * present-but-null value with IllegalArgumentException, so any built instance holds a non-null
 * locationId.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingSerialNoIntroFragmentArgs(
  val locationId: String,
) : NavArgs {
  /**
   * Writes under the key both readers expect, so fromBundle(toBundle()) yields an equal data-class
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["locationId"] = this.locationId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomegridPairingSerialNoIntroFragmentArgs {
      // Set before any read so values unparcelled from the bundle resolve against this app's
      // classes.
      bundle.setClassLoader(HomegridPairingSerialNoIntroFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridPairingSerialNoIntroFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridPairingSerialNoIntroFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridPairingSerialNoIntroFragmentArgs(__locationId)
    }
  }
}
