/*
 * Holds the two navigation arguments of the edit screen, both required non-null strings, and
 * converts them to and from a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * under the keys "locationId" and "triggerType", and fromBundle and fromSavedStateHandle read the
 * same keys back. Both readers reject a missing key and a key that holds null with
 * IllegalArgumentException, so a round trip gives back an equal instance.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditSpotPriceNotificationTriggerFragmentArgs(
    val locationId: String,
    val triggerType: String
) : NavArgs {
    
    /**
     * Keys here must match the ones fromBundle reads, or reading the arguments back fails with a
     * missing-argument error.
     */
    fun toBundle() = Bundle().apply {
        putString("locationId", locationId)
        putString("triggerType", triggerType)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        this["locationId"] = locationId
        this["triggerType"] = triggerType
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSpotPriceNotificationTriggerFragmentArgs {
            // Sets the class loader before any values are read.
            bundle.setClassLoader(EditSpotPriceNotificationTriggerFragmentArgs::class.java.classLoader)
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __triggerType : String?
            if (bundle.containsKey("triggerType")) {
                __triggerType = bundle.getString("triggerType")
                if (__triggerType == null) {
                    throw IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triggerType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null at this point, because every other branch above throws.
            return EditSpotPriceNotificationTriggerFragmentArgs(__locationId,
                __triggerType)
        }
        
        /**
         * Mirrors fromBundle for a SavedStateHandle and uses the same required, non-null rules for
         * both keys.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditSpotPriceNotificationTriggerFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                // The value is read as a nullable String, so a null stored under the key reaches
                // the null check below instead of failing here.
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __triggerType : String?
            if (savedStateHandle.contains("triggerType")) {
                __triggerType = savedStateHandle["triggerType"]
                if (__triggerType == null) {
                    throw IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"triggerType\" is missing and does not have an android:defaultValue")
            }
            return EditSpotPriceNotificationTriggerFragmentArgs(__locationId,
                __triggerType)
        }
    }
}
