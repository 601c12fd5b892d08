/*
 * Carries the single required verificationCode argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "verificationCode". That key must match the one written by
 * DownloadUserDataFragmentDirections, or fromBundle rejects the arguments.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadUserDataCodeFragmentArgs(
    val verificationCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("verificationCode", this.verificationCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("verificationCode", this.verificationCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadUserDataCodeFragmentArgs {
            // Sets the class loader before reading, so values in the bundle can be unparceled with
            // this app's classes.
            bundle.classLoader = DownloadUserDataCodeFragmentArgs::class.java.classLoader
            // There are two separate failures, and each throws IllegalArgumentException: a missing
            // key, and a key present with a null value. For example, a bundle filled with
            // putString("verificationCode", null) passes containsKey but fails the null check.
            val __verificationCode : String?
            if (bundle.containsKey("verificationCode")) {
                __verificationCode = bundle.getString("verificationCode")
                if (__verificationCode == null) {
                    throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
            }
            return DownloadUserDataCodeFragmentArgs(__verificationCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadUserDataCodeFragmentArgs {
            // Applies the same two checks as fromBundle to the saved-state handle; the generic
            // read is typed by the declared String? local.
            val __verificationCode : String?
            if (savedStateHandle.contains("verificationCode")) {
                __verificationCode = savedStateHandle["verificationCode"]
                if (__verificationCode == null) {
                    throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
            }
            return DownloadUserDataCodeFragmentArgs(__verificationCode)
        }
    }
}
