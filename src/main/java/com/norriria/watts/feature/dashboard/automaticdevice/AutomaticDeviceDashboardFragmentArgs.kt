/*
 * Converts the automatic-device dashboard's single required argument, a non-null
 * DeviceDomainModel, between a typed object and the Bundle or SavedStateHandle that navigation
 * passes around. Both readers look up the "device" key and throw if the key is absent, if its
 * value is null, or if the model type is neither Parcelable nor Serializable. The two writers
 * store the object under that same key, so writing and then reading it gives back the same device.
 * The serialization route is chosen by reflection on the class at runtime, not from the value
 * itself.
 */
package com.norriria.watts.feature.dashboard.automaticdevice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import java.io.Serializable

data class AutomaticDeviceDashboardFragmentArgs(val device: DeviceDomainModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutomaticDeviceDashboardFragmentArgs {
            // Android can only restore a Parcelable of an app class if the Bundle has the app's
            // class loader, so it must be set before anything is read; otherwise the read can fail
            // with a class-not-found error.
            bundle.classLoader = AutomaticDeviceDashboardFragmentArgs::class.java.classLoader
            if (bundle.containsKey("device")) {
                // This test looks at the class, not the stored value, so it gives the same answer
                // on every call.
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) || Serializable::class.java.isAssignableFrom(
                        DeviceDomainModel::class.java
                    )
                ) {
                    // The cast is to the nullable type, so a stored null passes the cast and
                    // reaches the explicit null check below.
                    val device = bundle.get("device") as DeviceDomainModel?
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                    return AutomaticDeviceDashboardFragmentArgs(device)
                } else {
                    throw UnsupportedOperationException(
                        "${DeviceDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

            } else {
                // Because the two cases are thrown separately, a missing key and a key holding
                // null give different IllegalArgumentException messages.
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): AutomaticDeviceDashboardFragmentArgs {
            // Follows the same order of checks as fromBundle, but needs no class-loader step
            // because it reads a SavedStateHandle.
            if (savedStateHandle.contains("device")) {
                if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java) || Serializable::class.java.isAssignableFrom(
                        DeviceDomainModel::class.java
                    )
                ) {
                    val device = savedStateHandle.get<DeviceDomainModel>("device")
                    if (device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value")
                    }
                    return AutomaticDeviceDashboardFragmentArgs(device)
                } else {
                    throw UnsupportedOperationException(
                        "${DeviceDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }

            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is written with
        // putParcelable, and the Serializable branch runs only when it is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${DeviceDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Builds a new handle that holds only the "device" entry, using the same Parcelable-first
     * order as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.set("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DeviceDomainModel::class.java)) {
            result.set("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${DeviceDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }
}
