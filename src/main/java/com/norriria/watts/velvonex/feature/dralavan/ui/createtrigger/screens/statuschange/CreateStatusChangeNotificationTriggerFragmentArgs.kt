/*
 * Carries the one required triggerSubtype string between navigation destinations, stored under the
 * same "triggerSubtype" key in a Bundle or a SavedStateHandle. The two to-methods write the value
 * unchanged. The two from-methods read it back and throw IllegalArgumentException instead of
 * falling back to a default, with one message for a missing key and another for a null value. So
 * every instance these factories return holds a non-null subtype.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CreateStatusChangeNotificationTriggerFragmentArgs(
  public val triggerSubtype: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("triggerSubtype", this.triggerSubtype)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["triggerSubtype"] = this.triggerSubtype
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateStatusChangeNotificationTriggerFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = CreateStatusChangeNotificationTriggerFragmentArgs::class.java.classLoader
      val __triggerSubtype : String?
      if (bundle.containsKey("triggerSubtype")) {
        __triggerSubtype = bundle.getString("triggerSubtype")
        // containsKey is true even when the stored value is null, so null needs its own check. For
        // example, putString("triggerSubtype", null) ends here rather than at the missing-key
        // throw below.
        if (__triggerSubtype == null) {
          throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
      }
      return CreateStatusChangeNotificationTriggerFragmentArgs(__triggerSubtype)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateStatusChangeNotificationTriggerFragmentArgs {
      val __triggerSubtype : String?
      if (savedStateHandle.contains("triggerSubtype")) {
        __triggerSubtype = savedStateHandle["triggerSubtype"]
        // Same two-step check as fromBundle: a key that is present but holds null fails here, and
        // an absent key fails in the else branch.
        if (__triggerSubtype == null) {
          throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
      }
      return CreateStatusChangeNotificationTriggerFragmentArgs(__triggerSubtype)
    }
  }
}
