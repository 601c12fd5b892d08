/*
 * Holds the two required string arguments of the fragment's destination, deviceId and triggerType,
 * and converts them to and from a Bundle or a SavedStateHandle under the same keys. Parsing checks
 * deviceId first, then triggerType. It throws IllegalArgumentException when a key is absent or
 * maps to null, because neither argument has a default. Writing with toBundle or
 * toSavedStateHandle and reading back with the matching from method gives an equal instance, since
 * the data class compares both fields.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditHeatingOperationalStatusNotificationTriggerFragmentArgs(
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
    fun fromBundle(bundle: Bundle):
        EditHeatingOperationalStatusNotificationTriggerFragmentArgs {
      // Sets the loader the bundle uses to unparcel its contents before any value is read.
      bundle.setClassLoader(EditHeatingOperationalStatusNotificationTriggerFragmentArgs::class.java.classLoader)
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
      // Both locals are non-null here because every null path above throws.
      return EditHeatingOperationalStatusNotificationTriggerFragmentArgs(__deviceId, __triggerType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditHeatingOperationalStatusNotificationTriggerFragmentArgs {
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
      // With either argument missing or null this line is never reached, so a returned instance
      // always has both values.
      return EditHeatingOperationalStatusNotificationTriggerFragmentArgs(__deviceId, __triggerType)
    }
  }
}
