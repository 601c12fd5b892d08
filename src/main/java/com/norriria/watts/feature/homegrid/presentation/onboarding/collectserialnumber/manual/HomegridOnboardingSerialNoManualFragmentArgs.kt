/*
 * Holds the single required locationId argument and converts it to and from a Bundle and a
 * SavedStateHandle under the same "locationId" key. Both readers reject a missing key and a key
 * holding null with IllegalArgumentException, so any instance they return holds a non-null string.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class HomegridOnboardingSerialNoManualFragmentArgs(
    public val locationId: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
    }

    /**
     * Mirrors toBundle, so fromSavedStateHandle(args.toSavedStateHandle()) gives an instance equal
     * to args under data-class equality.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("locationId", this.locationId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HomegridOnboardingSerialNoManualFragmentArgs {
            // Makes the bundle unparcel its contents with this class's loader before any key is
            // read.
            bundle.setClassLoader(HomegridOnboardingSerialNoManualFragmentArgs::class.java.classLoader)
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                // The key can be present with a null value, for example after
                // putString("locationId", null), so this case gets a separate message from a
                // missing key.
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingSerialNoManualFragmentArgs(__locationId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridOnboardingSerialNoManualFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                // Without a default value, a missing key cannot fall back to anything, so reading
                // fails here instead of creating an instance with an empty locationId.
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return HomegridOnboardingSerialNoManualFragmentArgs(__locationId)
        }
    }
}
