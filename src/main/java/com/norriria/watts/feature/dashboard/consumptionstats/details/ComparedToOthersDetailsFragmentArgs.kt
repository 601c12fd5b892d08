/*
 * Holds the single required navigation argument, a DeviceDomainModel stored under the key
 * "device", and converts it to and from a Bundle or a SavedStateHandle. When writing, each
 * direction stores the model as Parcelable if its class allows that, otherwise as Serializable,
 * and throws UnsupportedOperationException if the class is neither. Both readers throw
 * IllegalArgumentException when the key is absent or maps to null, so any args object they return
 * holds a non-null device. The "device" key must stay identical across all four conversions.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.io.Serializable

data class ComparedToOthersDetailsFragmentArgs(
    val device: DeviceDomainModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model class that implements both Parcelable and
        // Serializable is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This follows the same preference order as toBundle, so both storage forms hold the
        // device in the same representation.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(DeviceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ComparedToOthersDetailsFragmentArgs {
            // The class loader must be set before reading so the bundle can unparcel the app's own
            // model class.
            bundle.classLoader = ComparedToOthersDetailsFragmentArgs::class.java.classLoader
            val __device : DeviceDomainModel?
            if (bundle.containsKey("device")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    // This is a cast to a nullable type, so a stored value of another type throws
                    // ClassCastException instead of yielding null.
                    __device = bundle.get("device") as DeviceDomainModel?
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the device is
                // declared non-null.
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a missing key is treated as an error.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return ComparedToOthersDetailsFragmentArgs(__device)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ComparedToOthersDetailsFragmentArgs {
            val __device : DeviceDomainModel?
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
                    // No class loader is needed here because SavedStateHandle holds the objects
                    // themselves.
                    __device = savedStateHandle.get<DeviceDomainModel?>("device")
                } else {
                    throw UnsupportedOperationException(DeviceDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__device == null) {
                    throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return ComparedToOthersDetailsFragmentArgs(__device)
        }
    }
}
