/*
 * Holds the single required navigation argument, a string stored under the key "triggerSubtype",
 * and converts it to and from a Bundle or a SavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null. So any instance they return
 * carries a non-null subtype, and writing then reading with the same store round-trips it.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateWaterNotificationTriggerFragmentArgs(
    val triggerSubtype: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one the readers check, or fromBundle throws on the written
        // bundle.
        result.putString("triggerSubtype", this.triggerSubtype)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["triggerSubtype"] = this.triggerSubtype
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateWaterNotificationTriggerFragmentArgs {
            // The bundle then unparcels with this class's loader.
            bundle.setClassLoader(CreateWaterNotificationTriggerFragmentArgs::class.java.classLoader)
            val __triggerSubtype : String?
            if (bundle.containsKey("triggerSubtype")) {
                __triggerSubtype = bundle.getString("triggerSubtype")
                // A key that is present with a null value, as after putString("triggerSubtype",
                // null), is rejected just like a missing key.
                if (__triggerSubtype == null) {
                    throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so an absent key cannot fall back to anything.
                throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
            }
            return CreateWaterNotificationTriggerFragmentArgs(__triggerSubtype)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateWaterNotificationTriggerFragmentArgs {
            // Mirrors fromBundle, except that no class loader is needed for a SavedStateHandle.
            val __triggerSubtype : String?
            if (savedStateHandle.contains("triggerSubtype")) {
                // The type parameter of the get operator is inferred from the declared String?
                // type.
                __triggerSubtype = savedStateHandle["triggerSubtype"]
                if (__triggerSubtype == null) {
                    throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
            }
            return CreateWaterNotificationTriggerFragmentArgs(__triggerSubtype)
        }
    }
}
