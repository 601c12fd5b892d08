/*
 * Holds the location id and serial number passed to the Wi-Fi pairing destination as navigation
 * arguments, and converts them to and from a Bundle or a SavedStateHandle. Writers and readers use
 * the same two keys, "locationId" and "serialNo", so an instance written by toBundle or
 * toSavedStateHandle reads back equal through the matching from method. Both readers throw
 * IllegalArgumentException when a key is absent or holds null, since neither argument has a
 * default.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances with the same two strings compare equal, which makes
 * round-trip checks straightforward.
 */
data class HomegridPairingConnectionWifiFragmentArgs(
  val locationId: String,
  val serialNo: String
) : NavArgs {
  /**
   * Returns a new Bundle on each call, so changing the result never alters this instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("serialNo", this.serialNo)
    return result
  }

  /**
   * Mirrors toBundle with the same keys, for code that reads arguments from a SavedStateHandle
   * rather than a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("serialNo", this.serialNo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridPairingConnectionWifiFragmentArgs {
      // The class loader is set before any read so that parcelled contents of the Bundle are
      // unpacked with this class's loader.
      bundle.setClassLoader(HomegridPairingConnectionWifiFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // A key that is present but holds null, for example after putString("locationId", null),
        // fails here rather than producing an instance.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is fatal as well, because there is no fallback value to use.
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
      // Both locals are non-null at this point because every null or missing path above has
      // thrown, so they can go to the non-null constructor parameters.
      return HomegridPairingConnectionWifiFragmentArgs(__locationId, __serialNo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingConnectionWifiFragmentArgs {
      // Unlike fromBundle, this path sets no class loader and reads values from the handle
      // directly, with the same two checks for each key.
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
      return HomegridPairingConnectionWifiFragmentArgs(__locationId, __serialNo)
    }
  }
}
