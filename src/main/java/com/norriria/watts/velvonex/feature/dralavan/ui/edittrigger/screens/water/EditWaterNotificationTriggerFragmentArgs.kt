/*
 * Converts the water-trigger edit screen's two string arguments, a device id and a trigger type,
 * between a typed object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "deviceId" and "triggerType". The companion
 * readers fromBundle and fromSavedStateHandle read those same keys back, so the key strings must
 * stay identical on both sides. Both readers throw IllegalArgumentException for a missing key or a
 * null value rather than build a partial object.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditWaterNotificationTriggerFragmentArgs(
    val deviceId: String,
    val triggerType: String
) : NavArgs {
    /**
     * The keys written here are the ones fromBundle looks up, so renaming one without the other
     * makes fromBundle fail with the missing-argument error.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("deviceId", this@EditWaterNotificationTriggerFragmentArgs.deviceId)
        putString("triggerType", this@EditWaterNotificationTriggerFragmentArgs.triggerType)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("deviceId", this@EditWaterNotificationTriggerFragmentArgs.deviceId)
        set("triggerType", this@EditWaterNotificationTriggerFragmentArgs.triggerType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditWaterNotificationTriggerFragmentArgs {
            bundle.classLoader = EditWaterNotificationTriggerFragmentArgs::class.java.classLoader
            // Each argument is checked in two steps: containsKey tells an absent key apart from a
            // key stored with a null value, and each case throws its own message. For example, a
            // bundle holding "deviceId" mapped to null fails with the non-null message, not the
            // missing one.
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
            // Reaching this line means both values were present and non-null, so the nullable
            // locals smart-cast to String for the constructor.
            return EditWaterNotificationTriggerFragmentArgs(__deviceId, __triggerType)
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle and checks deviceId first. A
         * handle that holds a valid deviceId but no triggerType passes the first check and then
         * throws the triggerType missing error.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
         EditWaterNotificationTriggerFragmentArgs {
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
            return EditWaterNotificationTriggerFragmentArgs(__deviceId, __triggerType)
        }
    }
}
