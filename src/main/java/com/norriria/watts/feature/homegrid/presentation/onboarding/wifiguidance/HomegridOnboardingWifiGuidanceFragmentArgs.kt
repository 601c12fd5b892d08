/*
 * Holds the two required string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "serialNo" and "locationId". The to methods write both keys. The
 * from methods read them back and throw IllegalArgumentException when a key is absent or maps to
 * null, so every instance they return carries two non-null strings.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingWifiGuidanceFragmentArgs(
  val serialNo: String,
  val locationId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key names must match the ones fromBundle reads, or the round trip fails with a
    // missing-argument exception.
    result.putString("serialNo", this.serialNo)
    result.putString("locationId", this.locationId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serialNo", this.serialNo)
    result.set("locationId", this.locationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridOnboardingWifiGuidanceFragmentArgs {
      // Sets the class loader used if the bundle has to unparcel its contents before the reads
      // below.
      bundle.setClassLoader(HomegridOnboardingWifiGuidanceFragmentArgs::class.java.classLoader)
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      // Both values passed their null checks, so they are smart-cast to String here.
      return HomegridOnboardingWifiGuidanceFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingWifiGuidanceFragmentArgs {
      // Applies the same presence check, then null check, as fromBundle, this time to the values
      // stored in the handle.
      val __serialNo : String?
      if (savedStateHandle.contains("serialNo")) {
        __serialNo = savedStateHandle["serialNo"]
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingWifiGuidanceFragmentArgs(__serialNo, __locationId)
    }
  }
}
