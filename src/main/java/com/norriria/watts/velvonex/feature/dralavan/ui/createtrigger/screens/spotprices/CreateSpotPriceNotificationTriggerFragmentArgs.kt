/*
 * Carries the one required triggerSubtype string into the fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Writing does no checks, but both readers throw
 * IllegalArgumentException when the key is missing or holds null. Because the constructor takes a
 * non-null String, anything written by toBundle or toSavedStateHandle reads back unchanged.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateSpotPriceNotificationTriggerFragmentArgs(
    val triggerSubtype: String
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
    fun fromBundle(bundle: Bundle): CreateSpotPriceNotificationTriggerFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(CreateSpotPriceNotificationTriggerFragmentArgs::class.java.classLoader)
      val __triggerSubtype : String?
      if (bundle.containsKey("triggerSubtype")) {
        __triggerSubtype = bundle.getString("triggerSubtype")
        if (__triggerSubtype == null) {
          throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
      }
      return CreateSpotPriceNotificationTriggerFragmentArgs(__triggerSubtype)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateSpotPriceNotificationTriggerFragmentArgs {
      val __triggerSubtype : String?
      if (savedStateHandle.contains("triggerSubtype")) {
        // For example, a handle from toSavedStateHandle holding "spot" yields Args("spot"), while
        // an empty handle goes to the else branch and throws.
        __triggerSubtype = savedStateHandle["triggerSubtype"]
        if (__triggerSubtype == null) {
          throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
      }
      return CreateSpotPriceNotificationTriggerFragmentArgs(__triggerSubtype)
    }
  }
}
