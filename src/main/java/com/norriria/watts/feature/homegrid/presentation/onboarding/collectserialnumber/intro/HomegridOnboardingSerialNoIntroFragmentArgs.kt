/*
 * Holds the single required locationId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the same "locationId" key. Both factory methods reject a missing key
 * and a null value with IllegalArgumentException, so every instance they build carries a non-null
 * id. toBundle and fromBundle round-trip the value: an id "abc" written by toBundle reads back as
 * "abc".
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomegridOnboardingSerialNoIntroFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): HomegridOnboardingSerialNoIntroFragmentArgs {
      // Sets the class loader before any value is read, so values unparcelled from the bundle
      // resolve against this class's loader.
      bundle.setClassLoader(HomegridOnboardingSerialNoIntroFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingSerialNoIntroFragmentArgs(__locationId)
    }

    @JvmStatic
    public
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingSerialNoIntroFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        // The typed read expects a String under this key, the same one toSavedStateHandle writes.
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingSerialNoIntroFragmentArgs(__locationId)
    }
  }
}
