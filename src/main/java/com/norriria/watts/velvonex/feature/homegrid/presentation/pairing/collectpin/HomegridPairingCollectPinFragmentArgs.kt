/*
 * Typed holder for two required string navigation arguments, locationId and serialNo. It converts
 * to and from a Bundle or a SavedStateHandle using the same two keys on both sides. Both readers
 * check that each key is present and that its value is non-null, and throw
 * IllegalArgumentException otherwise. As a result, writing an instance out and reading it back
 * gives an equal instance.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingCollectPinFragmentArgs(
    val locationId: String,
    val serialNo: String
) : NavArgs {

    /**
     * Builds a new Bundle on each call; its keys must stay identical to the ones fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
    }

    /**
     * Same keys as toBundle, so either form can be read back by its matching factory.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("serialNo", this.serialNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomegridPairingCollectPinFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.setClassLoader(HomegridPairingCollectPinFragmentArgs::class.java.classLoader)
            // Presence is checked before the value, so a missing key and a key holding null
            // produce different messages.
            if (!bundle.containsKey("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val locationId = bundle.getString("locationId")
                ?: throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("serialNo")) {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val serialNo = bundle.getString("serialNo")
                ?: throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
            // For example, a bundle holding locationId "a" and serialNo "b" yields
            // HomegridPairingCollectPinFragmentArgs("a", "b").
            return HomegridPairingCollectPinFragmentArgs(locationId, serialNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridPairingCollectPinFragmentArgs {
            // Same two-step check as fromBundle, but no class loader is set because a
            // SavedStateHandle is read directly.
            if (!savedStateHandle.contains("locationId")) {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val locationId = savedStateHandle.get<String>("locationId")
                ?: throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("serialNo")) {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            val serialNo = savedStateHandle.get<String>("serialNo")
                ?: throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
            return HomegridPairingCollectPinFragmentArgs(locationId, serialNo)
        }
    }
}
