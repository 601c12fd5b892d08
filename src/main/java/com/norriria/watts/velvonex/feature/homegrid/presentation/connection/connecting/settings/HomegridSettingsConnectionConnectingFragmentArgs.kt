/*
 * Holds the two required string ids for this screen and converts them to and from a Bundle or a
 * SavedStateHandle. Both readers apply the same rule to each key. The key must be present and its
 * value non-null, otherwise an IllegalArgumentException is thrown, because neither argument has a
 * default. The keys "locationId" and "deviceId" must match the keys the Directions action writes,
 * or fromBundle fails on arrival.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridSettingsConnectionConnectingFragmentArgs(
  val locationId: String,
  val deviceId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Written under the same keys that fromBundle reads back, so toBundle followed by fromBundle
    // returns an equal instance.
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
    fun fromBundle(bundle: Bundle): HomegridSettingsConnectionConnectingFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.setClassLoader(HomegridSettingsConnectionConnectingFragmentArgs::class.java.classLoader)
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
      // Both locals are known to be non-null here, since every null path above has thrown.
      return HomegridSettingsConnectionConnectingFragmentArgs(__locationId, __deviceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridSettingsConnectionConnectingFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        // The value is read without a type check, so only a null value is rejected here.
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
      return HomegridSettingsConnectionConnectingFragmentArgs(__locationId, __deviceId)
    }
  }
}
