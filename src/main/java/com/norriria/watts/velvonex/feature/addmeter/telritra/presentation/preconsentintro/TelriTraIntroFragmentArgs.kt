/*
 * Carries the intro fragment's single navigation argument, skipIntro, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "skipIntro". Both readers fall back to false when
 * the key is absent.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class TelriTraIntroFragmentArgs(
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
        fun fromBundle(bundle: Bundle): TelriTraIntroFragmentArgs {
            bundle.classLoader = TelriTraIntroFragmentArgs::class.java.classLoader
            val __skipIntro : Boolean
            if (bundle.containsKey("skipIntro")) {
                __skipIntro = bundle.getBoolean("skipIntro")
            } else {
                __skipIntro = false
            }
            return TelriTraIntroFragmentArgs(__skipIntro)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TelriTraIntroFragmentArgs {
            val __skipIntro : Boolean?
            if (savedStateHandle.contains("skipIntro")) {
                // A key that is present but holds null is rejected with IllegalArgumentException,
                // because skipIntro is a non-null Boolean. Only an absent key falls back to false.
                __skipIntro = savedStateHandle["skipIntro"]
                if (__skipIntro == null) {
                    throw IllegalArgumentException("Argument \"skipIntro\" of type boolean does not support null values")
                }
            } else {
                __skipIntro = false
            }
            return TelriTraIntroFragmentArgs(__skipIntro)
        }
    }
}
