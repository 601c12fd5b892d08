/*
 * Holds the device id and trigger type that navigation passes to the threshold screen. It writes
 * them to, and reads them from, a Bundle or a SavedStateHandle under the keys "deviceId" and
 * "triggerType". Both readers need each key present with a non-null value and throw
 * IllegalArgumentException otherwise. A round trip through either pair of methods therefore gives
 * back an equal instance.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeThresholdPercentageFragmentArgs(
    val deviceId: String,
    val triggerType: String
) : NavArgs {
    /**
     * The key strings here must match the ones fromBundle reads, or the matching argument will be
     * reported as missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("triggerType", this.triggerType)
        return result
    }

    /**
     * Uses the same keys as toBundle, so either form can be read back by its matching from method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceId"] = this.deviceId
        result["triggerType"] = this.triggerType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeThresholdPercentageFragmentArgs {
            // The bundle's class loader is set to this class's loader before any values are read
            // out of it.
            bundle.setClassLoader(ChangeThresholdPercentageFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value give different messages. Checks run
            // in order, so a bundle holding only triggerType fails on deviceId and never reaches
            // triggerType.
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
            return ChangeThresholdPercentageFragmentArgs(__deviceId, __triggerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeThresholdPercentageFragmentArgs {
            // Applies the same presence and null checks as fromBundle but sets no class loader.
            // These messages also lack the trailing period.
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
            return ChangeThresholdPercentageFragmentArgs(__deviceId, __triggerType)
        }
    }
}
