/*
 * Holds the three string arguments of the pick-location screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write each field under a key
 * equal to its property name. fromBundle and fromSavedStateHandle read those same keys back, so
 * the key strings on both sides must stay identical. No argument has a default, so a missing key
 * or a null value makes the readers throw IllegalArgumentException.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingPickLocationFragmentArgs(
  val locationId: String,
  val serialNo: String,
  val homegridAddress: String,
) : NavArgs {
  /**
   * Builds a new Bundle on every call, using exactly the keys that fromBundle checks for.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("serialNo", this.serialNo)
    result.putString("homegridAddress", this.homegridAddress)
    return result
  }

  /**
   * Uses the same keys as toBundle, so a handle built here can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("serialNo", this.serialNo)
    result.set("homegridAddress", this.homegridAddress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridPairingPickLocationFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(HomegridPairingPickLocationFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // A key that was stored with a null value still passes containsKey, so this second check
        // is needed; for example, putString("locationId", null) fails here and not at the
        // missing-key branch.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __homegridAddress : String?
      if (bundle.containsKey("homegridAddress")) {
        __homegridAddress = bundle.getString("homegridAddress")
        if (__homegridAddress == null) {
          throw IllegalArgumentException("Argument \"homegridAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"homegridAddress\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes the values in declaration order, so locationId, serialNo and
      // homegridAddress must not be swapped, since all three have the same type.
      return HomegridPairingPickLocationFragmentArgs(__locationId, __serialNo, __homegridAddress)
    }

    /**
     * Applies the same present-and-non-null rule as fromBundle, but without the class-loader step.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingPickLocationFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __serialNo : String?
      if (savedStateHandle.contains("serialNo")) {
        __serialNo = savedStateHandle["serialNo"]
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __homegridAddress : String?
      if (savedStateHandle.contains("homegridAddress")) {
        __homegridAddress = savedStateHandle["homegridAddress"]
        if (__homegridAddress == null) {
          throw IllegalArgumentException("Argument \"homegridAddress\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"homegridAddress\" is missing and does not have an android:defaultValue")
      }
      return HomegridPairingPickLocationFragmentArgs(__locationId, __serialNo, __homegridAddress)
    }
  }
}
