/*
 * Holds the chat screen's single nullable ticketId argument and converts it to and from a Bundle
 * or a SavedStateHandle, always under the key "ticketId". The to-methods write that key even when
 * the value is null. Because of that, their output read back by the matching from-method gives an
 * equal object.
 */
package com.norriria.watts.feature.zendesk.presentation.chat

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class ZenDeskChatFragmentArgs(
  val ticketId: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ticketId", this.ticketId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ticketId", this.ticketId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ZenDeskChatFragmentArgs {
      // Sets the loader on the caller's own bundle before any read, so the passed-in Bundle is
      // changed.
      bundle.classLoader = ZenDeskChatFragmentArgs::class.java.classLoader
      val __ticketId : String?
      if (bundle.containsKey("ticketId")) {
        __ticketId = bundle.getString("ticketId")
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      return ZenDeskChatFragmentArgs(__ticketId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZenDeskChatFragmentArgs {
      val __ticketId : String?
      if (savedStateHandle.contains("ticketId")) {
        __ticketId = savedStateHandle["ticketId"]
      } else {
        throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
      }
      return ZenDeskChatFragmentArgs(__ticketId)
    }
  }
}
