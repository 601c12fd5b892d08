/*
 * Holds the single required locationId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "locationId". Both factory methods reject a missing key and a
 * stored null with IllegalArgumentException, so every instance carries a non-null id. toBundle and
 * fromBundle round-trip the same value.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.start

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingStartFragmentArgs(
  val locationId: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): HomegridOnboardingStartFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = HomegridOnboardingStartFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // containsKey is true even when the stored value is null, so a present-but-null key needs
        // this separate check.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingStartFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingStartFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingStartFragmentArgs(__locationId)
    }
  }
}
