/*
 * Carries the single required locationId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "locationId" key. Both readers throw IllegalArgumentException
 * for a missing key and for a key holding null, so every instance they return has a non-null id.
 */
package com.norriria.watts.velvonex.feature.meters

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MetersFragmentArgs(
    val locationId: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetersFragmentArgs {
            // The class loader is set before reading so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = MetersFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return MetersFragmentArgs(__locationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MetersFragmentArgs {
            // Mirrors fromBundle step by step, so a handle made by toSavedStateHandle reads back
            // to an equal instance.
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return MetersFragmentArgs(__locationId)
        }
    }
}
