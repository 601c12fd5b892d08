/*
 * Carries the two string navigation arguments, deviceId and triggerType, for the edit screen and
 * converts them to and from a Bundle or a SavedStateHandle. Both values are required and non-null.
 * The readers throw IllegalArgumentException when a key is absent or maps to null, and they check
 * deviceId first, so its error wins when both fail. The writers store each value under the same
 * key strings the readers look up, so those keys must stay in step across all four methods.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class EditStatusChangeNotificationTriggerFragmentArgs(
  public val deviceId: String,
  public val triggerType: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    result.putString("triggerType", this.triggerType)
    return result
  }

  /**
   * Builds a new handle that holds the same two keys, so fromSavedStateHandle can read it back
   * into an equal instance.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deviceId", this.deviceId)
    result.set("triggerType", this.triggerType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditStatusChangeNotificationTriggerFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(EditStatusChangeNotificationTriggerFragmentArgs::class.java.classLoader)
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
      return EditStatusChangeNotificationTriggerFragmentArgs(__deviceId, __triggerType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditStatusChangeNotificationTriggerFragmentArgs {
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        // The indexed get is generic, so the String? type of __deviceId sets the expected type; a
        // non-string value stored under this key would fail with ClassCastException rather than
        // the null message.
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
      return EditStatusChangeNotificationTriggerFragmentArgs(__deviceId, __triggerType)
    }
  }
}
