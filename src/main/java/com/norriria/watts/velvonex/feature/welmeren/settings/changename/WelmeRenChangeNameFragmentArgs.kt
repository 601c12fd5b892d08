/*
 * Holds the single required, non-null welmeRenId navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException,
 * with one message for an absent key and another for a key mapped to null.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changename

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WelmeRenChangeNameFragmentArgs(
    val welmeRenId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelmeRenChangeNameFragmentArgs {
            // Set before any read so the bundle unparcels its values with this class's loader.
            bundle.setClassLoader(WelmeRenChangeNameFragmentArgs::class.java.classLoader)
            // A key that is present but maps to null passes this check and is rejected below with
            // the non-null message.
            if (!bundle.containsKey("welmeRenId")) {
                throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
            }
            return WelmeRenChangeNameFragmentArgs(
                bundle.getString("welmeRenId") ?: throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value.")
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelmeRenChangeNameFragmentArgs {
            if (!savedStateHandle.contains("welmeRenId")) {
                throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
            }
            // Read as nullable because the handle can hold null under a key that is present.
            val welmeRenId : String? = savedStateHandle["welmeRenId"]
            if (welmeRenId == null) {
                throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value")
            }
            return WelmeRenChangeNameFragmentArgs(welmeRenId)
        }
    }
    /**
     * Writes the same "welmeRenId" key that fromBundle reads, so a round trip yields an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
    }
    /**
     * Writes the key that fromSavedStateHandle reads, so this pair round-trips the same way
     * toBundle and fromBundle do.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["welmeRenId"] = this.welmeRenId
        return result
    }
}
