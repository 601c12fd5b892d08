/*
 * Carries the webview destination's single required url argument. It writes the url to a Bundle or
 * a SavedStateHandle under the key "url" and reads it back from either.
 */
package com.norriria.watts.velvonex.feature.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VelvoNexWebviewFragmentArgs(
    val url: String
) : NavArgs {
    /**
     * The key "url" must match the key that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VelvoNexWebviewFragmentArgs {
            // Uses this class's loader for any unparceling that the read triggers.
            bundle.setClassLoader(VelvoNexWebviewFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return VelvoNexWebviewFragmentArgs(__url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VelvoNexWebviewFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // Same rule as fromBundle: the key must be present and its value non-null,
                // otherwise IllegalArgumentException is thrown.
                __url = savedStateHandle["url"]
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return VelvoNexWebviewFragmentArgs(__url)
        }
    }
}
