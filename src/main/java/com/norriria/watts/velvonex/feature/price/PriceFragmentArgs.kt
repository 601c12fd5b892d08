/*
 * Holds the price screen's two optional navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. Both values are stored under the literal keys locationId and
 * dataDimension. The writers put both keys even when a value is null. Each reader falls back to
 * null when a key is absent, so an empty Bundle yields PriceFragmentArgs(null, null).
 */
package com.norriria.watts.velvonex.feature.price

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PriceFragmentArgs(
  val locationId: String? = null,
  val dataDimension: String?  = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("dataDimension", this.dataDimension)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("dataDimension", this.dataDimension)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PriceFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels its contents with this
      // app's classes.
      bundle.classLoader = PriceFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
      } else {
        __locationId = null
      }
      val __dataDimension : String?
      if (bundle.containsKey("dataDimension")) {
        __dataDimension = bundle.getString("dataDimension")
      } else {
        __dataDimension = null
      }
      return PriceFragmentArgs(__locationId, __dataDimension)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriceFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        // The stored value is read as String?, so a non-string value under this key fails here.
        __locationId = savedStateHandle["locationId"]
      } else {
        __locationId = null
      }
      val __dataDimension : String?
      if (savedStateHandle.contains("dataDimension")) {
        __dataDimension = savedStateHandle["dataDimension"]
      } else {
        __dataDimension = null
      }
      return PriceFragmentArgs(__locationId, __dataDimension)
    }
  }
}
