/*
 * Holds this screen's navigation arguments, a required deviceId and a nullable pricePlanId, and
 * converts them to and from a Bundle or a SavedStateHandle under the same two keys. Both readers
 * require both keys to be present but allow only pricePlanId to be null. For example,
 * AddOrEditDevicePricePlanFragmentArgs("d1", null).toBundle() still stores a pricePlanId key, so
 * fromBundle gives back ("d1", null). A Bundle with no keys fails on deviceId first.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddOrEditDevicePricePlanFragmentArgs(
  val deviceId: String,
  val pricePlanId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    result.putString("pricePlanId", this.pricePlanId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("pricePlanId", this.pricePlanId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddOrEditDevicePricePlanFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with the loader
      // that loaded this class.
      bundle.setClassLoader(AddOrEditDevicePricePlanFragmentArgs::class.java.classLoader)
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        // A key that is present but mapped to null is rejected, the same as a missing key.
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __pricePlanId : String?
      if (bundle.containsKey("pricePlanId")) {
        // Null is accepted here, but the key itself must still exist.
        __pricePlanId = bundle.getString("pricePlanId")
      } else {
        throw IllegalArgumentException("Required argument \"pricePlanId\" is missing and does not have an android:defaultValue")
      }
      return AddOrEditDevicePricePlanFragmentArgs(__deviceId, __pricePlanId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddOrEditDevicePricePlanFragmentArgs {
      // Mirrors fromBundle with the same keys and checks, reading from the handle instead of from
      // a Bundle.
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __pricePlanId : String?
      if (savedStateHandle.contains("pricePlanId")) {
        __pricePlanId = savedStateHandle["pricePlanId"]
      } else {
        throw IllegalArgumentException("Required argument \"pricePlanId\" is missing and does not have an android:defaultValue")
      }
      return AddOrEditDevicePricePlanFragmentArgs(__deviceId, __pricePlanId)
    }
  }
}
