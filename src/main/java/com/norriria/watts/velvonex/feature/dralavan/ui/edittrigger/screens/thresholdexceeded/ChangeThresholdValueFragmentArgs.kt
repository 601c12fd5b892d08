/*
 * Carries the two required string arguments, deviceId and triggerType, for the threshold-value
 * screen and moves them in and out of a Bundle or a SavedStateHandle. Writers and readers use the
 * same literal keys, so renaming a key in one place breaks reading in the other. Both readers
 * throw IllegalArgumentException for a missing key and for a key holding null.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeThresholdValueFragmentArgs(
  val deviceId: String,
  val triggerType: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    result.putString("triggerType", this.triggerType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("triggerType", this.triggerType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeThresholdValueFragmentArgs {
      // Sets this class's loader on the bundle before any read, so unparceling its contents uses
      // the loader that loaded this class.
      bundle.setClassLoader(ChangeThresholdValueFragmentArgs::class.java.classLoader)
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __triggerType : String?
      if (bundle.containsKey("triggerType")) {
        __triggerType = bundle.getString("triggerType")
        if (__triggerType == null) {
          throw IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerType\" is missing and does not have an android:defaultValue")
      }
      return ChangeThresholdValueFragmentArgs(__deviceId, __triggerType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeThresholdValueFragmentArgs {
      // Same checks as fromBundle against the handle's keys, with no class loader step; a handle
      // built by toSavedStateHandle always passes because both of its values are non-null.
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __triggerType : String?
      if (savedStateHandle.contains("triggerType")) {
        __triggerType = savedStateHandle["triggerType"]
        if (__triggerType == null) {
          throw IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerType\" is missing and does not have an android:defaultValue")
      }
      return ChangeThresholdValueFragmentArgs(__deviceId, __triggerType)
    }
  }
}
