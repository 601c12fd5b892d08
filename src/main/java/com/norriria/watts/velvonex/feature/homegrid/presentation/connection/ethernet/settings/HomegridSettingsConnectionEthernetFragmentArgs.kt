/*
 * Carries the location and device id strings a screen needs, converting them to and from a Bundle
 * or a SavedStateHandle under the keys "locationId" and "deviceId". The to-methods write both
 * keys, and the matching from-methods read the same keys back to rebuild the object, so a key
 * renamed on one side must also change on the other. Both readers reject input that lacks a key or
 * holds null under it, throwing IllegalArgumentException instead of returning a partial object.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HomegridSettingsConnectionEthernetFragmentArgs(
  val locationId: String,
  val deviceId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("deviceId", this.deviceId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("deviceId", this.deviceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridSettingsConnectionEthernetFragmentArgs {
      // Set before any read so that values in the bundle are unparcelled with this class's loader.
      bundle.setClassLoader(HomegridSettingsConnectionEthernetFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // A key that is present but mapped to null, as after putString("locationId", null), fails
        // here, separately from the missing-key case below.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      // deviceId is checked only after locationId passes, so a bundle missing both keys reports
      // locationId.
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      return HomegridSettingsConnectionEthernetFragmentArgs(__locationId, __deviceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridSettingsConnectionEthernetFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        // Read as a nullable String through the handle's get; the null check that follows gives
        // the same non-null guarantee as the bundle path.
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      return HomegridSettingsConnectionEthernetFragmentArgs(__locationId, __deviceId)
    }
  }
}
