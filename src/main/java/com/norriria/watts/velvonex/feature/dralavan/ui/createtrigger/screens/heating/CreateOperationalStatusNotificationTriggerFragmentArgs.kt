/*
 * Carries one required triggerSubtype string to this destination and writes it to, or reads it
 * from, a Bundle or a SavedStateHandle under the same key. Both readers throw
 * IllegalArgumentException when the key is absent or its value is null, so any instance they build
 * holds a non-null subtype. Writing and reading must keep the key string identical, or a round
 * trip fails with the missing-argument error.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateOperationalStatusNotificationTriggerFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CreateOperationalStatusNotificationTriggerFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(CreateOperationalStatusNotificationTriggerFragmentArgs::class.java.classLoader)
            // The variable is declared nullable so the stored value can be checked before it is
            // passed to the non-null constructor parameter.
            val __triggerSubtype : String?
            if (bundle.containsKey("triggerSubtype")) {
                __triggerSubtype = bundle.getString("triggerSubtype")
                // A key that is present but holds null is reported with its own message, separate
                // from a missing key.
                if (__triggerSubtype == null) {
                    throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
            }
            return CreateOperationalStatusNotificationTriggerFragmentArgs(__triggerSubtype)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateOperationalStatusNotificationTriggerFragmentArgs {
            val __triggerSubtype : String?
            if (savedStateHandle.contains("triggerSubtype")) {
                // This reads the value through the handle's generic getter, with the type inferred
                // as String? from the declaration.
                __triggerSubtype = savedStateHandle["triggerSubtype"]
                if (__triggerSubtype == null) {
                    throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value")
                }
            } else {
                // There is no default value, so a handle without the key cannot produce an
                // instance.
                throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
            }
            return CreateOperationalStatusNotificationTriggerFragmentArgs(__triggerSubtype)
        }
    }
}
