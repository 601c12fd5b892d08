/*
 * Carries the two required string arguments for the dashboard, locationId and subscriptionId. It
 * moves them to and from a Bundle or a SavedStateHandle under the same keys. Each reader throws
 * IllegalArgumentException, with a message that tells a missing key apart from a key present with
 * a null value.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
    val locationId: String,
    val subscriptionId: String
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle, or a round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("subscriptionId", this.subscriptionId)
        return result
    }

    /**
     * Writes the same keys as toBundle, so fromSavedStateHandle reads them the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        result.set("subscriptionId", this.subscriptionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            // Sets the class loader before reading so that values unparcel with this app's
            // classes.
            bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __subscriptionId : String?
            if (bundle.containsKey("subscriptionId")) {
                __subscriptionId = bundle.getString("subscriptionId")
                if (__subscriptionId == null) {
                    throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null String here, since every null path has
            // already thrown.
            return DashboardFragmentArgs(__locationId, __subscriptionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DashboardFragmentArgs {
            // get returns null both for an absent key and for a stored null, so contains is
            // checked only after a null to choose the message.
            val __locationId : String? = savedStateHandle["locationId"]
            if (__locationId == null) {
                if (savedStateHandle.contains("locationId")) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
                }
            }
            val __subscriptionId : String? = savedStateHandle["subscriptionId"]
            if (__subscriptionId == null) {
                if (savedStateHandle.contains("subscriptionId")) {
                    throw IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value")
                } else {
                    throw IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue")
                }
            }
            return DashboardFragmentArgs(__locationId, __subscriptionId)
        }
    }
}
