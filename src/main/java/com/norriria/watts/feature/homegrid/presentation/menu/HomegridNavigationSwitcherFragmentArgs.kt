/*
 * Holds the two required arguments of the switcher fragment and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "locationId" and "navigateTo". The to-methods write both
 * keys. The from-methods require both keys to be present with non-null values and throw
 * IllegalArgumentException otherwise. Because HomeGridNavigationNavigateTo implements Parcelable,
 * the Parcelable branches are the ones taken, and the Serializable and
 * UnsupportedOperationException branches are not reached for this type. The fragment gets an
 * instance through navArgs, which builds it from the fragment's argument bundle via fromBundle.
 */
package com.norriria.watts.feature.homegrid.presentation.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HomegridNavigationSwitcherFragmentArgs(
    val locationId: String,
    val navigateTo: HomeGridNavigationNavigateTo,
) : NavArgs {
    /**
     * The suppression only silences the compiler's cast warning; the cast succeeds because the
     * enum is Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
                // Parcelable is checked first, and an enum also counts as Serializable, so this
                // order decides that putParcelable stores the value.
                if (Parcelable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java)) {
                    result.putParcelable("navigateTo", this.navigateTo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java)) {
                    result.putSerializable("navigateTo", this.navigateTo as Serializable)
                } else {
                    throw UnsupportedOperationException(HomeGridNavigationNavigateTo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The keys written here must match the keys that fromSavedStateHandle reads back.
        result.set("locationId", this.locationId)
                if (Parcelable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java)) {
                    result.set("navigateTo", this.navigateTo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java)) {
                    result.set("navigateTo", this.navigateTo as Serializable)
                } else {
                    throw UnsupportedOperationException(HomeGridNavigationNavigateTo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): HomegridNavigationSwitcherFragmentArgs {
            // Sets the class loader so that the parcelable enum can be unmarshalled from the
            // bundle using this app's classes.
            bundle.setClassLoader(HomegridNavigationSwitcherFragmentArgs::class.java.classLoader)
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __navigateTo : HomeGridNavigationNavigateTo?
            if (bundle.containsKey("navigateTo")) {
                if (Parcelable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java) ||
                            Serializable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java)) {
                    // The untyped get returns whatever object was stored. The nullable cast gives
                    // null only for a stored null, and it throws ClassCastException if another
                    // type was stored.
                    __navigateTo = bundle.get("navigateTo") as HomeGridNavigationNavigateTo?
                } else {
                    throw UnsupportedOperationException(HomeGridNavigationNavigateTo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navigateTo == null) {
                    throw IllegalArgumentException("Argument \"navigateTo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigateTo\" is missing and does not have an android:defaultValue")
            }
            return HomegridNavigationSwitcherFragmentArgs(__locationId, __navigateTo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridNavigationSwitcherFragmentArgs {
            val __locationId : String?
            if (savedStateHandle.contains("locationId")) {
                __locationId = savedStateHandle["locationId"]
                if (__locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val __navigateTo : HomeGridNavigationNavigateTo?
            if (savedStateHandle.contains("navigateTo")) {
                if (Parcelable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java) ||
                            Serializable::class.java.isAssignableFrom(HomeGridNavigationNavigateTo::class.java)) {
                    // Reads the stored value as HomeGridNavigationNavigateTo?, with the type taken
                    // from the declared variable. A missing key was already excluded by contains,
                    // so null here means an explicit null was stored.
                    __navigateTo = savedStateHandle["navigateTo"]
                } else {
                    throw UnsupportedOperationException(HomeGridNavigationNavigateTo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navigateTo == null) {
                    throw IllegalArgumentException("Argument \"navigateTo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navigateTo\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because each null case threw above.
            return HomegridNavigationSwitcherFragmentArgs(__locationId, __navigateTo)
        }
    }
}
