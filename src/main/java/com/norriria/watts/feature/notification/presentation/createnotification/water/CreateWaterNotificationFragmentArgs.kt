/*
 * Carries the single required navigation argument, a WaterTriggerType, under the key "type".
 * toBundle and toSavedStateHandle write it, and the matching fromBundle and fromSavedStateHandle
 * read it back, so all four must use the same key. Each path accepts the value only if its class
 * is Parcelable or Serializable, checked in that order, and throws UnsupportedOperationException
 * otherwise. A Kotlin enum would pass as Serializable.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.water

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType

import java.io.Serializable

data class CreateWaterNotificationFragmentArgs(
    val type: WaterTriggerType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every value takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(WaterTriggerType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(WaterTriggerType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateWaterNotificationFragmentArgs {
            // Setting the class loader lets the Bundle find the app's classes when it unparcels or
            // deserializes the value.
            bundle.classLoader = CreateWaterNotificationFragmentArgs::class.java.classLoader
            val __type : WaterTriggerType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(WaterTriggerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
                    // The value is read untyped and then cast, so a stored value of another type
                    // fails with ClassCastException.
                    __type = bundle.get("type") as WaterTriggerType?
                } else {
                    throw UnsupportedOperationException(WaterTriggerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so callers
                // always receive a non-null type.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CreateWaterNotificationFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateWaterNotificationFragmentArgs {
            val __type : WaterTriggerType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(WaterTriggerType::class.java) ||
                        Serializable::class.java.isAssignableFrom(WaterTriggerType::class.java)) {
                    // The generic get infers WaterTriggerType from the declared type of __type.
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(WaterTriggerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                // Both failure cases throw IllegalArgumentException, as fromBundle does.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CreateWaterNotificationFragmentArgs(__type)
        }
    }
}
