/*
 * Carries the two required arguments of the energy status destination, device and
 * selectedInterval. It writes them to, and reads them back from, a Bundle or SavedStateHandle
 * under the keys "device" and "selectedInterval". For each argument, the storage method is chosen
 * by checking at runtime whether its declared class implements Parcelable or Serializable. A type
 * that implements neither makes every method throw UnsupportedOperationException. Reading has no
 * defaults: a missing key or a null value throws IllegalArgumentException. The writers and readers
 * must use the same keys, or round trips fail.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.util.OffsetDateTimeInterval
import java.io.Serializable

/**
 * Both properties are non-null, matching the readers, which reject missing or null values.
 */
data class EnergyStatusFragmentArgs(
    val device: DeviceDomainModel,
    val selectedInterval: OffsetDateTimeInterval
) : NavArgs {
    /**
     * Writes device first, then selectedInterval; if a check throws, no bundle is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Checks the declared class, not the runtime value, so the same branch is taken for every
        // instance; Parcelable is preferred when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            // Reached only when the type implements neither interface.
            throw UnsupportedOperationException(DeviceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
            result.putParcelable("selectedInterval", this.selectedInterval as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
            result.putSerializable("selectedInterval", this.selectedInterval as Serializable)
        } else {
            throw UnsupportedOperationException(OffsetDateTimeInterval::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Makes the same Parcelable-or-Serializable choice as toBundle, but stores the values in a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result["device"] = device as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result["device"] = device as Serializable
        } else {
            throw UnsupportedOperationException(DeviceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
            result["selectedInterval"] = selectedInterval as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
            result["selectedInterval"] = selectedInterval as Serializable
        } else {
            throw UnsupportedOperationException(OffsetDateTimeInterval::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnergyStatusFragmentArgs {
            // Gives the bundle this class's loader, so parcelled app classes can be unmarshalled
            // when they are read.
            bundle.setClassLoader(EnergyStatusFragmentArgs::class.java.classLoader)
            val __device : DeviceDomainModel?
            if (bundle.containsKey("device")) {
                // Either interface is accepted here, because Bundle.get returns the stored value
                // whichever put method wrote it.
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) || Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __device = bundle.get("device") as DeviceDomainModel?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so every caller must supply it.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val __selectedInterval : OffsetDateTimeInterval?
            if (bundle.containsKey("selectedInterval")) {
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java) || Serializable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
                    // Read the same way as device; for example, a bundle holding only "device"
                    // gets past the device checks and fails at the missing-key branch below.
                    __selectedInterval = bundle.get("selectedInterval") as OffsetDateTimeInterval?
                    if (__selectedInterval == null) {
                        throw IllegalArgumentException("Argument \"selectedInterval\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OffsetDateTimeInterval::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedInterval\" is missing and does not have an android:defaultValue")
            }

            // Both locals are non-null here because every path that leaves them null has already
            // thrown.
            return EnergyStatusFragmentArgs(__device, __selectedInterval)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EnergyStatusFragmentArgs {
            val __device : DeviceDomainModel?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) || Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    __device = savedStateHandle["device"]
                    // As in fromBundle, a present key holding null is rejected.
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }

            val __selectedInterval : OffsetDateTimeInterval?
            if (savedStateHandle.contains("selectedInterval")) {
                if (Parcelable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java) || Serializable::class.java.isAssignableFrom(OffsetDateTimeInterval::class.java)) {
                    __selectedInterval = savedStateHandle["selectedInterval"]
                    // The interval gets the same null check, so a handle built by
                    // toSavedStateHandle always passes both checks.
                    if (__selectedInterval == null) {
                        throw IllegalArgumentException("Argument \"selectedInterval\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OffsetDateTimeInterval::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedInterval\" is missing and does not have an android:defaultValue")
            }

            // Reached only when both arguments were found and are non-null.
            return EnergyStatusFragmentArgs(__device, __selectedInterval)
        }
    }
}
