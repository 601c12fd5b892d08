/*
 * Holds the single required locationId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "locationId". Both factory methods throw
 * IllegalArgumentException when the key is absent or its value is null, so every instance built
 * through them carries a non-null locationId.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DraleRoManualOnboardingFragmentArgs(
  val locationId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one read in fromBundle, or the round trip fails with the
    // missing-argument error.
    result.putString("locationId", this.locationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DraleRoManualOnboardingFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(DraleRoManualOnboardingFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoManualOnboardingFragmentArgs(__locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DraleRoManualOnboardingFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoManualOnboardingFragmentArgs(__locationId)
    }
  }
}
