/*
 * Carries this screen's single required argument, triggerSubtype, and converts it to and from a
 * Bundle or a SavedStateHandle under the same key string. Both readers reject a missing key and a
 * null value with IllegalArgumentException, so any instance they build holds a non-null subtype.
 * The writers and readers must keep the key identical; renaming it on one side alone breaks round
 * trips.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateThresholdNotificationTriggerFragmentArgs(
    val triggerSubtype: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("triggerSubtype", this.triggerSubtype)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("triggerSubtype", this.triggerSubtype)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateThresholdNotificationTriggerFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(CreateThresholdNotificationTriggerFragmentArgs::class.java.classLoader)
            // Presence is checked first so that a missing key and an explicit null give different
            // messages.
            if (!bundle.containsKey("triggerSubtype")) {
                throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle mapping "triggerSubtype" to "x" yields an instance with "x",
            // while one mapping it to null throws here.
            val triggerSubtype = bundle.getString("triggerSubtype")
                ?: throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value.")
            return CreateThresholdNotificationTriggerFragmentArgs(triggerSubtype)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateThresholdNotificationTriggerFragmentArgs {
            // Mirrors fromBundle's two checks but needs no class loader step.
            if (!savedStateHandle.contains("triggerSubtype")) {
                throw IllegalArgumentException("Required argument \"triggerSubtype\" is missing and does not have an android:defaultValue")
            }
            // If the stored value is not a String, the assignment fails with a ClassCastException
            // rather than the IllegalArgumentException below.
            val triggerSubtype = savedStateHandle.get<String>("triggerSubtype")
                ?: throw IllegalArgumentException("Argument \"triggerSubtype\" is marked as non-null but was passed a null value")
            return CreateThresholdNotificationTriggerFragmentArgs(triggerSubtype)
        }
    }
}
