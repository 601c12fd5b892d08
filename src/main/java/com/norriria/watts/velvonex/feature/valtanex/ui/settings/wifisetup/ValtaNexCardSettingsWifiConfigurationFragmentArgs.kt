/*
 * Carries one required navigation argument, a serial number string, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "serialNumber". Both factory methods throw
 * IllegalArgumentException when the key is missing and when its value is null. Any instance they
 * build therefore holds a non-null serial number.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ValtaNexCardSettingsWifiConfigurationFragmentArgs(
    val serialNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serialNumber", this.serialNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serialNumber", this.serialNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValtaNexCardSettingsWifiConfigurationFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = ValtaNexCardSettingsWifiConfigurationFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are handled apart: the first fails here, the
            // second at the elvis throw below.
            if (!bundle.containsKey("serialNumber")) {
                throw IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue")
            } else {
                val serialNumber = bundle.getString("serialNumber")
                    ?: throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value.")
                return ValtaNexCardSettingsWifiConfigurationFragmentArgs(serialNumber)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ValtaNexCardSettingsWifiConfigurationFragmentArgs {
            // These are the same two checks as fromBundle, run against the handle; the key must
            // match the one toSavedStateHandle writes.
            if (!savedStateHandle.contains("serialNumber")) {
                throw IllegalArgumentException("Required argument \"serialNumber\" is missing and does not have an android:defaultValue")
            } else {
                val serialNumber = savedStateHandle.get<String>("serialNumber")
                    ?: throw IllegalArgumentException("Argument \"serialNumber\" is marked as non-null but was passed a null value")
                return ValtaNexCardSettingsWifiConfigurationFragmentArgs(serialNumber)
            }
        }
    }
}
