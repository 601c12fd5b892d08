/*
 * Holds the one required string argument, welmeRenId, for the settings screen and converts it to
 * and from the two containers Android navigation uses: a Bundle and a SavedStateHandle. toBundle
 * and toSavedStateHandle write the value under the key "welmeRenId". fromBundle and
 * fromSavedStateHandle read it back from that same key. They throw IllegalArgumentException when
 * the key is absent or holds null, so every instance they return has a non-null id.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WelmeRenSettingsFragmentArgs(
    val welmeRenId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("welmeRenId", this.welmeRenId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("welmeRenId", this.welmeRenId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelmeRenSettingsFragmentArgs {
            bundle.setClassLoader(WelmeRenSettingsFragmentArgs::class.java.classLoader)
            val __welmeRenId : String?
            if (bundle.containsKey("welmeRenId")) {
                __welmeRenId = bundle.getString("welmeRenId")
                // A key that is present but holds null is rejected like a missing key, so the
                // returned args never carry null.
                if (__welmeRenId == null) {
                    throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
            }
            return WelmeRenSettingsFragmentArgs(__welmeRenId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WelmeRenSettingsFragmentArgs {
            // Unlike fromBundle, this path sets no class loader; it only checks that the key
            // exists and that its stored value is not null.
            val __welmeRenId : String?
            if (savedStateHandle.contains("welmeRenId")) {
                __welmeRenId = savedStateHandle["welmeRenId"]
                if (__welmeRenId == null) {
                    throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
            }
            return WelmeRenSettingsFragmentArgs(__welmeRenId)
        }
    }
}
