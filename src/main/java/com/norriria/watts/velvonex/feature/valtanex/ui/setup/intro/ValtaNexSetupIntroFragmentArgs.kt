/*
 * Carries the intro fragment's single skipIntro flag, converting it to and from a Bundle or a
 * SavedStateHandle under the key "skipIntro".
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ValtaNexSetupIntroFragmentArgs(
    val skipIntro: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("skipIntro", this.skipIntro)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("skipIntro", this.skipIntro)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressLint("BundleDeprecation")
        fun fromBundle(bundle: Bundle): ValtaNexSetupIntroFragmentArgs {
            // Sets the class loader before reading, as Bundle reads of app types need it.
            bundle.classLoader = ValtaNexSetupIntroFragmentArgs::class.java.classLoader
            val __skipIntro : Boolean
            // A missing key gives false, matching the constructor default.
            if (bundle.containsKey("skipIntro")) {
                __skipIntro = bundle.getBoolean("skipIntro")
            } else {
                __skipIntro = false
            }
            return ValtaNexSetupIntroFragmentArgs(__skipIntro)
        }

        /**
         * Unlike fromBundle, a key that is present but holds null throws IllegalArgumentException
         * rather than falling back to false.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ValtaNexSetupIntroFragmentArgs {
            val __skipIntro : Boolean?
            if (savedStateHandle.contains("skipIntro")) {
                __skipIntro = savedStateHandle["skipIntro"]
                if (__skipIntro == null) {
                    throw IllegalArgumentException("Argument \"skipIntro\" of type boolean does not support null values")
                }
            } else {
                __skipIntro = false
            }
            return ValtaNexSetupIntroFragmentArgs(__skipIntro)
        }
    }
}
