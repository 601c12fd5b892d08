/*
 * Holds the two required string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "serialNo" and "locationId". Both readers need each key to be
 * present and to map to a non-null value, and otherwise they throw IllegalArgumentException. A
 * missing key and a key holding null produce different messages, so the cause can be told apart.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingConnectionIntroFragmentArgs(
  val serialNo: String,
  val locationId: String,
) : NavArgs {
  /**
   * Writes both values under the same keys that fromBundle reads, so a round trip gives an equal
   * instance.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serialNo", this.serialNo)
    result.putString("locationId", this.locationId)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using the keys that fromSavedStateHandle expects.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serialNo", this.serialNo)
    result.set("locationId", this.locationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridOnboardingConnectionIntroFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(HomegridOnboardingConnectionIntroFragmentArgs::class.java.classLoader)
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
      // Reached only when both checks pass, so both values are non-null here.
      return HomegridOnboardingConnectionIntroFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingConnectionIntroFragmentArgs {
      // Follows the same checks as fromBundle, but its null messages have no trailing period.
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
      return HomegridOnboardingConnectionIntroFragmentArgs(__serialNo, __locationId)
    }
  }
}
