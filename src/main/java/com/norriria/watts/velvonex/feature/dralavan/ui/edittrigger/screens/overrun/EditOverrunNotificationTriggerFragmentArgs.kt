/*
 * Holds the two required string arguments of the edit screen, the device id and the trigger type.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "deviceId" and
 * "triggerType". Both readers throw IllegalArgumentException when a key is absent or holds null,
 * so any instance they return has both values. Writers and readers share the same key strings, so
 * changing one side alone breaks every round trip.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditOverrunNotificationTriggerFragmentArgs(
  val deviceId: String,
  val triggerType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    result.putString("triggerType", this.triggerType)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Each value is stored under the key that fromSavedStateHandle reads back. Converting and then
    // reading therefore yields an instance equal to this one under data-class equality.
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("triggerType", this.triggerType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditOverrunNotificationTriggerFragmentArgs {
      bundle.setClassLoader(EditOverrunNotificationTriggerFragmentArgs::class.java.classLoader)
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
      // deviceId is checked first, so a bundle lacking both arguments reports only deviceId.
      return EditOverrunNotificationTriggerFragmentArgs(__deviceId, __triggerType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditOverrunNotificationTriggerFragmentArgs {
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
      // Follows the same order and failure rules as fromBundle, so a deviceId error takes
      // precedence here too.
      return EditOverrunNotificationTriggerFragmentArgs(__deviceId, __triggerType)
    }
  }
}
