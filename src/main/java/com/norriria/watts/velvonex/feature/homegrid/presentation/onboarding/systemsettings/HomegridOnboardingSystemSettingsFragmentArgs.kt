/*
 * Carries the two required string arguments of the onboarding system settings screen, serialNo and
 * locationId. toBundle and toSavedStateHandle write them under those exact keys, and fromBundle
 * and fromSavedStateHandle read them back. The readers check each key in order and throw
 * IllegalArgumentException when a key is absent or holds null, so a built instance always has two
 * non-null strings.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class HomegridOnboardingSystemSettingsFragmentArgs(
  val serialNo: String,
  val locationId: String,
) : NavArgs {
  /**
   * Uses the same keys that fromBundle reads, so a bundle made here always parses back to an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serialNo", this.serialNo)
    result.putString("locationId", this.locationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serialNo", this.serialNo)
    result.set("locationId", this.locationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridOnboardingSystemSettingsFragmentArgs {
      // The bundle is told to use this class's loader before any values are read from it.
      bundle.classLoader = HomegridOnboardingSystemSettingsFragmentArgs::class.java.classLoader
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
      // Both checks must pass. For example, a bundle with serialNo but no locationId still throws,
      // at the locationId check.
      return HomegridOnboardingSystemSettingsFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridOnboardingSystemSettingsFragmentArgs {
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
      return HomegridOnboardingSystemSettingsFragmentArgs(__serialNo, __locationId)
    }
  }
}
