/*
 * Carries the add-price-plan screen's single required argument, deviceId, in both directions.
 * toBundle and toSavedStateHandle write it under the key "deviceId", and fromBundle and
 * fromSavedStateHandle read it back from that same key. Both readers throw
 * IllegalArgumentException when the key is missing or holds null, so every instance holds a
 * non-null id.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddPricePlanFragmentArgs(
  public val deviceId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    return result
  }

  /**
   * Builds a handle that fromSavedStateHandle reads back, so the argument can seed ViewModel
   * state.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["deviceId"] = this.deviceId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddPricePlanFragmentArgs {
      bundle.classLoader = AddPricePlanFragmentArgs::class.java.classLoader
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      return AddPricePlanFragmentArgs(__deviceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPricePlanFragmentArgs {
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      return AddPricePlanFragmentArgs(__deviceId)
    }
  }
}
