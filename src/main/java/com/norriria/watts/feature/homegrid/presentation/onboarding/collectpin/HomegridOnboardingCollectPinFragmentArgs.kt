/*
 * Holds the serialNo and locationId strings for the PIN collection screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "serialNo" and "locationId". The writers and
 * the static readers use the same keys, so a Bundle from toBundle reads back through fromBundle
 * unchanged. Both readers throw IllegalArgumentException when a key is absent or holds null, so a
 * built instance always has two non-null strings.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomegridOnboardingCollectPinFragmentArgs(
  public val serialNo: String,
  public val locationId: String,
) : NavArgs {
  /**
   * Builds a new Bundle on each call, so later changes to a returned Bundle never touch this
   * instance or other Bundles.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serialNo", this.serialNo)
    result.putString("locationId", this.locationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["serialNo"] = this.serialNo
    result["locationId"] = this.locationId
    return result
  }

  public override fun toString(): String =
      "HomegridOnboardingCollectPinFragmentArgs(serialNo=" + serialNo + ", locationId=" +
      locationId + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomegridOnboardingCollectPinFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = HomegridOnboardingCollectPinFragmentArgs::class.java.classLoader
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      // Checked only after serialNo succeeds, so when both keys are missing the reported error
      // names serialNo.
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingCollectPinFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingCollectPinFragmentArgs {
      // contains is true for a key set to null, so that case reaches the null check below rather
      // than the missing-key branch.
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
      return HomegridOnboardingCollectPinFragmentArgs(__serialNo, __locationId)
    }
  }
}
