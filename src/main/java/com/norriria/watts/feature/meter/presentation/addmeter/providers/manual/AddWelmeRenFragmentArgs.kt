/*
 * Carries the two navigation arguments for AddWelmeRenFragment: a required LocationId and a
 * NavigateTo that defaults to MeterList. It moves them in and out of a Bundle or a
 * SavedStateHandle under the keys "locationId" and "navigateTo". toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle, so the keys written must stay identical
 * to the keys read. Each writer checks the declared class at runtime to choose Parcelable or
 * Serializable storage. Each reader rebuilds the data class and throws when the required id is
 * missing or null.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import java.io.Serializable

/**
 * The default for navigateTo is the same MeterList value both readers fall back to when the key is
 * absent, so omitting it here and omitting it from a Bundle give the same result.
 */
public data class AddWelmeRenFragmentArgs(
    public val locationId: LocationId,
    public val navigateTo: AddWelmeRenFragment.NavigateTo = AddWelmeRenFragment.NavigateTo.MeterList
) : NavArgs {
    /**
     * The casts sit inside the branch whose isAssignableFrom check proves that LocationId or
     * NavigateTo implements that interface, so the suppressed warning does not become a
     * ClassCastException at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is written as a
        // Parcelable. A type implementing neither makes the whole conversion throw rather than
        // return a Bundle without the required id.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.putSerializable("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike locationId, there is no else branch here. If NavigateTo implemented neither
        // interface, the key would simply be left out, and fromBundle would then return MeterList.
        if (Parcelable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)) {
            result.putParcelable("navigateTo", this.navigateTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)) {
            result.putSerializable("navigateTo", this.navigateTo as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, so fromSavedStateHandle can read back exactly what this
        // writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
            result.set("locationId", this.locationId as Serializable)
        } else {
            throw UnsupportedOperationException(LocationId::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)) {
            result.set("navigateTo", this.navigateTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)) {
            result.set("navigateTo", this.navigateTo as Serializable)
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddWelmeRenFragmentArgs {
            // Setting the class loader before any get lets the Bundle unmarshal Parcelable or
            // Serializable values whose classes belong to the app.
            bundle.setClassLoader(AddWelmeRenFragmentArgs::class.java.getClassLoader())
            val _locationId : LocationId?
            if (bundle.containsKey("locationId")) {
                // The interface check only guards the declared type. The stored object itself is
                // not inspected, so a value of another type under this key would fail at the cast
                // on the next line.
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
                            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    _locationId = bundle.get("locationId") as LocationId?
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, so the two failures produce different messages.
                if (_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val _navigateTo : AddWelmeRenFragment.NavigateTo?
            if (bundle.containsKey("navigateTo")) {
                if (Parcelable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)
                        || Serializable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)) {
                    _navigateTo = bundle.get("navigateTo") as AddWelmeRenFragment.NavigateTo?
                } else {
                    throw UnsupportedOperationException(AddWelmeRenFragment.NavigateTo::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_navigateTo == null) {
                    throw IllegalArgumentException("Argument \"navigateTo\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only navigateTo has a fallback. For example, a Bundle holding just locationId
                // yields AddWelmeRenFragmentArgs(thatId, MeterList).
                _navigateTo = AddWelmeRenFragment.NavigateTo.MeterList
            }
            return AddWelmeRenFragmentArgs(_locationId, _navigateTo)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddWelmeRenFragmentArgs {
            // Applies the same checks as fromBundle, but no class loader is set, and contains
            // replaces containsKey.
            val _locationId : LocationId?
            if (savedStateHandle.contains("locationId")) {
                if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)
                        || Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
                    _locationId = savedStateHandle.get<LocationId?>("locationId")
                } else {
                    throw UnsupportedOperationException(LocationId::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            val _navigateTo : AddWelmeRenFragment.NavigateTo?
            if (savedStateHandle.contains("navigateTo")) {
                if (Parcelable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)
                        || Serializable::class.java.isAssignableFrom(AddWelmeRenFragment.NavigateTo::class.java)) {
                    _navigateTo = savedStateHandle.get<AddWelmeRenFragment.NavigateTo?>("navigateTo")
                } else {
                    throw UnsupportedOperationException(AddWelmeRenFragment.NavigateTo::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (_navigateTo == null) {
                    throw IllegalArgumentException("Argument \"navigateTo\" is marked as non-null but was passed a null value")
                }
            } else {
                _navigateTo = AddWelmeRenFragment.NavigateTo.MeterList
            }
            return AddWelmeRenFragmentArgs(_locationId, _navigateTo)
        }
    }
}
