/*
 * Holds the two required string arguments of the connecting screen and converts them to and from
 * Bundle and SavedStateHandle under the keys "serialNo" and "locationId". The to methods write
 * both values, and the companion from methods read them back. The from methods throw
 * IllegalArgumentException when a key is absent or holds null, so any instance they return has
 * both strings set. Writer and reader must use the same keys, or restoring fails with the
 * missing-argument error.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomegridOnboardingConnectionConnectingFragmentArgs(
  public val serialNo: String,
  public val locationId: String,
) : NavArgs {
  @Suppress("CanBeVal", "UNCHECKED_CAST")
  public fun toBundle(): Bundle {
    // Both keys are always written, so a Bundle made here always passes the presence checks in
    // fromBundle.
    val result = Bundle()
    result.putString("serialNo", this.serialNo)
    result.putString("locationId", this.locationId)
    return result
  }

  @Suppress("CanBeVal", "UNCHECKED_CAST")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serialNo", this.serialNo)
    result.set("locationId", this.locationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomegridOnboardingConnectionConnectingFragmentArgs {
      // The class loader is set before any read, so unparcelling the bundle uses this class's
      // loader.
      bundle.classLoader = HomegridOnboardingConnectionConnectingFragmentArgs::class.java.classLoader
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
      // For example, a bundle holding serialNo "A1" but no locationId passes the first block and
      // throws the missing-argument error for locationId.
      return HomegridOnboardingConnectionConnectingFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingConnectionConnectingFragmentArgs {
      // Follows the same rules as fromBundle, but a SavedStateHandle needs no class-loader step.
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
      // Reached only when both values were found and non-null.
      return HomegridOnboardingConnectionConnectingFragmentArgs(__serialNo, __locationId)
    }
  }
}
