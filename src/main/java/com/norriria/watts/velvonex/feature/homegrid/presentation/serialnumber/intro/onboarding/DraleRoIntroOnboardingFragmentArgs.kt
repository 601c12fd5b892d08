/*
 * Holds the single required navigation argument, locationId, and converts it to and from a Bundle
 * or a SavedStateHandle under the same "locationId" key. Both factory methods check that the key
 * exists and holds a non-null value, and throw IllegalArgumentException otherwise. As a result, an
 * instance built by them always carries a non-null id.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class DraleRoIntroOnboardingFragmentArgs(
  public val locationId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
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
    public fun fromBundle(bundle: Bundle): DraleRoIntroOnboardingFragmentArgs {
      // Sets the class loader the bundle uses for unparcelling before any key is read.
      bundle.classLoader = DraleRoIntroOnboardingFragmentArgs::class.java.classLoader
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoIntroOnboardingFragmentArgs(__locationId)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DraleRoIntroOnboardingFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return DraleRoIntroOnboardingFragmentArgs(__locationId)
    }
  }
}
