/*
 * Carries the one nullable ticketId navigation argument. toBundle and toSavedStateHandle write it
 * under the key "ticketId", and fromBundle and fromSavedStateHandle read it back under that key,
 * so all four must share the same literal. A stored null round-trips as a null ticketId. A missing
 * key makes either reader throw IllegalArgumentException.
 */
package com.norriria.watts.velvonex.feature.support.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SupportChatFragmentArgs(
    val ticketId: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("ticketId", this.ticketId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ticketId", this.ticketId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportChatFragmentArgs {
            // Sets the class loader before any read, so values the bundle unparcels are resolved
            // with this class's loader.
            bundle.setClassLoader(SupportChatFragmentArgs::class.java.classLoader)
            // containsKey separates a key stored with null, which is accepted and gives a null
            // ticketId, from an absent key, which throws.
            val __ticketId : String?
            if (bundle.containsKey("ticketId")) {
                __ticketId = bundle.getString("ticketId")
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            return SupportChatFragmentArgs(__ticketId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SupportChatFragmentArgs {
            val __ticketId : String?
            if (savedStateHandle.contains("ticketId")) {
                // A key stored with a null value passes the contains check and yields a null
                // ticketId.
                __ticketId = savedStateHandle["ticketId"]
            } else {
                throw IllegalArgumentException("Required argument \"ticketId\" is missing and does not have an android:defaultValue")
            }
            return SupportChatFragmentArgs(__ticketId)
        }
    }
}
