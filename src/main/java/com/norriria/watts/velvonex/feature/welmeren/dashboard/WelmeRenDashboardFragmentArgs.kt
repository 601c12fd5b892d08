/*
 * Converts the dashboard screen's one required string argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "welmeRenId". The to-methods write the key,
 * and the companion's from-methods read it back. Reading fails with IllegalArgumentException when
 * the key is absent or holds null, so a constructed instance always has a non-null id.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 1)
data class WelmeRenDashboardFragmentArgs(
    val welmeRenId: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().also {
        it.putString("welmeRenId", this.welmeRenId)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["welmeRenId"] = this.welmeRenId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelmeRenDashboardFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, for
            // the bundle to unparcel with.
            bundle.setClassLoader(WelmeRenDashboardFragmentArgs::class.java.classLoader)
            val __welmeRenId : String?
            if (bundle.containsKey("welmeRenId")) {
                __welmeRenId = bundle.getString("welmeRenId")
                // A present key can still map to null, for example after putString("welmeRenId",
                // null); this is rejected separately from a missing key, with its own message.
                if (__welmeRenId == null) {
                    throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
            }
            return WelmeRenDashboardFragmentArgs(__welmeRenId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WelmeRenDashboardFragmentArgs {
            val __welmeRenId : String?
            if (savedStateHandle.contains("welmeRenId")) {
                // No class loader step is needed here; the stored value is read straight into the
                // String? local and then checked for null.
                __welmeRenId = savedStateHandle["welmeRenId"]
                if (__welmeRenId == null) {
                    throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
            }
            return WelmeRenDashboardFragmentArgs(__welmeRenId)
        }
    }
}
