/*
 * Carries the single navigation argument, locationId, between a Bundle or a SavedStateHandle and a
 * typed object. The to-methods write it under the key "locationId", and the from-factories read
 * that same key. They reject the value when it is absent or null, so the writing and reading sides
 * must agree on the key.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingFinishedFragmentArgs(
  val locationId: String
) : NavArgs {
  /**
   * Produces a new Bundle containing only locationId.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["locationId"] = this.locationId
    return result
  }

  companion object {
    
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridPairingFinishedFragmentArgs {
      // Sets the class loader before reading, so that values are unpacked with this class's
      // loader.
      bundle.classLoader = HomegridPairingFinishedFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridPairingFinishedFragmentArgs(__locationId)
    }
    
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridPairingFinishedFragmentArgs {
      // Follows the same checks as fromBundle, but reads from the handle and needs no class
      // loader.
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridPairingFinishedFragmentArgs(__locationId)
    }
  }
}
