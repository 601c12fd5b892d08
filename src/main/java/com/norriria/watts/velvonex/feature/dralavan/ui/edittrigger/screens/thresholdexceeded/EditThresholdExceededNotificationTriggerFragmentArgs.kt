/*
 * Carries the edit screen's two string arguments, deviceId and triggerType, and converts them to
 * and from either a Bundle or a SavedStateHandle under the same two keys. Both arguments are
 * required and non-null. Either reader throws IllegalArgumentException when a key is absent or
 * holds null, and it checks deviceId before triggerType. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditThresholdExceededNotificationTriggerFragmentArgs(
    val deviceId: String,
    val triggerType: String
) : NavArgs {
    /**
     * The keys written here must match those read in fromBundle, or the round trip fails with a
     * missing-argument exception.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("triggerType", this.triggerType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceId"] = this.deviceId
        result["triggerType"] = this.triggerType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditThresholdExceededNotificationTriggerFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read.
            bundle.classLoader = EditThresholdExceededNotificationTriggerFragmentArgs::class.java.classLoader
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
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
            return EditThresholdExceededNotificationTriggerFragmentArgs(__deviceId, __triggerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditThresholdExceededNotificationTriggerFragmentArgs {
            // These are the same checks as in fromBundle. contains is true for a key stored with a
            // null value, so such an entry is reported as a non-null violation rather than as
            // missing.
            val __deviceId : String?
            if (savedStateHandle.contains("deviceId")) {
                __deviceId = savedStateHandle["deviceId"]
                if (__deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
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
            // The checks above prove both locals non-null, so they are passed as String to the
            // constructor.
            return EditThresholdExceededNotificationTriggerFragmentArgs(__deviceId, __triggerType)
        }
    }
}
