/*
 * Holds the two required string arguments of the Wi-Fi settings fragment and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "locationId" and "deviceId". Both readers
 * check each key in turn, locationId first. They throw IllegalArgumentException with one message
 * when the key is absent and another when it maps to null, so the first failing key decides the
 * error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridSettingsConnectionWifiFragmentArgs(
  val locationId: String,
  val deviceId: String
) : NavArgs {
  /**
   * Writes the same keys that fromBundle reads, so a round trip yields an equal data-class
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("deviceId", this.deviceId)
    return result
  }

  /**
   * Mirrors toBundle, so fromSavedStateHandle can rebuild an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("deviceId", this.deviceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridSettingsConnectionWifiFragmentArgs {
      bundle.setClassLoader(HomegridSettingsConnectionWifiFragmentArgs::class.java.classLoader)
      // containsKey separates the two failures. A bundle without locationId raises the "missing"
      // message, while one with locationId explicitly set to null raises the "non-null" message.
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null here, so smart casts let them fill the non-null
      // constructor parameters.
      return HomegridSettingsConnectionWifiFragmentArgs(__locationId, __deviceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridSettingsConnectionWifiFragmentArgs {
      // Uses the same presence-then-null checks as fromBundle, though the non-null messages here
      // lack the trailing period.
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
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
      return HomegridSettingsConnectionWifiFragmentArgs(__locationId, __deviceId)
    }
  }
}
