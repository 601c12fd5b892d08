/*
 * Carries the single required string argument triggerSubtype for this screen. It converts that
 * argument to and from a Bundle and a SavedStateHandle under the same key. Both read paths reject
 * input the same way and throw IllegalArgumentException. A missing key gets one message and a key
 * holding null gets another, so a caller must always supply a non-null value.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateOverrunNotificationTriggerFragmentArgs(
  val triggerSubtype: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("triggerSubtype", this.triggerSubtype)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("triggerSubtype", this.triggerSubtype)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateOverrunNotificationTriggerFragmentArgs {
      // The class loader is set before any read so the bundle unparcels with this app's loader.
      bundle.classLoader = CreateOverrunNotificationTriggerFragmentArgs::class.java.classLoader
      val __triggerSubtype : String?
      if (bundle.containsKey("triggerSubtype")) {
        __triggerSubtype = bundle.getString("triggerSubtype")
        if (__triggerSubtype == null) {
          throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
      }
      return CreateOverrunNotificationTriggerFragmentArgs(__triggerSubtype)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateOverrunNotificationTriggerFragmentArgs {
      val __triggerSubtype : String?
      if (savedStateHandle.contains("triggerSubtype")) {
        // The generic get is inferred as String? from the declared type, so a value of another
        // type fails at the cast rather than here.
        __triggerSubtype = savedStateHandle["triggerSubtype"]
        if (__triggerSubtype == null) {
          throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
      }
      return CreateOverrunNotificationTriggerFragmentArgs(__triggerSubtype)
    }
  }
}
