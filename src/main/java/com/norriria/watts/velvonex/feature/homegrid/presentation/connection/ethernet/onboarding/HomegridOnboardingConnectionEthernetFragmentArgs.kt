/*
 * Holds the two required string arguments of the Ethernet onboarding step and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "serialNo" and "locationId". Both readers
 * throw IllegalArgumentException when a key is absent or maps to null, so any instance they return
 * has two non-null strings. The writers store both keys, so writing an instance and reading it
 * back with the matching reader yields an equal data class.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridOnboardingConnectionEthernetFragmentArgs(
  val serialNo: String,
  val locationId: String,
) : NavArgs {
  /**
   * Keys must stay identical to those read in fromBundle, or a round trip fails as a missing
   * argument.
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
    fun fromBundle(bundle: Bundle): HomegridOnboardingConnectionEthernetFragmentArgs {
      // Assigned before any read so the bundle unparcels its contents with this class's loader.
      bundle.classLoader = HomegridOnboardingConnectionEthernetFragmentArgs::class.java.classLoader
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
      // Both locals are known non-null here, since every null path above has thrown.
      return HomegridOnboardingConnectionEthernetFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingConnectionEthernetFragmentArgs {
      // Same checks as fromBundle, without the class-loader step; a key stored as null still
      // counts as present and then fails the null check.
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
      return HomegridOnboardingConnectionEthernetFragmentArgs(__serialNo, __locationId)
    }
  }
}
