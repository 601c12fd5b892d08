/*
 * Carries the single required locationId navigation argument for the device list. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the "locationId" key. Both factory
 * methods reject an absent key and a null value with IllegalArgumentException, so every instance
 * they return holds a non-null id.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridSettingsDeviceListFragmentArgs(
  val locationId: String,
) : NavArgs {
  /**
   * The key must match the one fromBundle reads, or the round trip fails as a missing argument.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridSettingsDeviceListFragmentArgs {
      // Sets the class loader so the bundle can unmarshal its contents with this app's classes.
      bundle.setClassLoader(HomegridSettingsDeviceListFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridSettingsDeviceListFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridSettingsDeviceListFragmentArgs {
      // Applies the same absent and null checks as fromBundle when the arguments come from a
      // SavedStateHandle instead of a bundle.
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridSettingsDeviceListFragmentArgs(__locationId)
    }
  }
}
