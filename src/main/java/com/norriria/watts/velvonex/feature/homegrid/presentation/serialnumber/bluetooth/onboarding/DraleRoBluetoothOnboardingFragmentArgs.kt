/*
 * Converts the one required argument, locationId, between a typed object and either a Bundle or a
 * SavedStateHandle. Writers and readers all use the same "locationId" key, so that string must
 * match in all four methods. Both readers throw IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DraleRoBluetoothOnboardingFragmentArgs(
    val locationId: String,
) : NavArgs {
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
    fun fromBundle(bundle: Bundle):
        DraleRoBluetoothOnboardingFragmentArgs {
      bundle.setClassLoader(DraleRoBluetoothOnboardingFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoBluetoothOnboardingFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DraleRoBluetoothOnboardingFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoBluetoothOnboardingFragmentArgs(__locationId)
    }
  }
}
