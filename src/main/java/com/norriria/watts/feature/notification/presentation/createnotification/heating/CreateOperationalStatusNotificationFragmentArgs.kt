/*
 * Converts the one required navigation argument, a trigger type, between a typed data class and
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value under the
 * key "type", and fromBundle and fromSavedStateHandle read that same key, so the key must stay
 * identical in all four. Each method checks the runtime class of the type and picks Parcelable
 * before Serializable. If the type implements neither, it throws UnsupportedOperationException.
 * Reading throws IllegalArgumentException when the key is absent or holds null.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import java.io.Serializable

data class CreateOperationalStatusNotificationFragmentArgs(
    val type: OperationalStatusTriggerType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the runtime class, and Parcelable wins over Serializable, so a type that
        // implements both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // This is reached only when the type implements neither interface; every conversion
            // method repeats the same check, so all four fail the same way.
            throw UnsupportedOperationException(OperationalStatusTriggerType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, writing under the same "type" key so that fromSavedStateHandle can read
     * the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(OperationalStatusTriggerType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOperationalStatusNotificationFragmentArgs {
            // Sets the class loader before reading so that a Parcelable or Serializable value of
            // this module's type can be rebuilt from the bundle.
            bundle.classLoader = CreateOperationalStatusNotificationFragmentArgs::class.java.classLoader
            val __type : OperationalStatusTriggerType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
                    // Reads with an untyped get and then casts, so a value of another class stored
                    // under "type" would throw ClassCastException here.
                    __type = bundle.get("type") as OperationalStatusTriggerType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OperationalStatusTriggerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists, so a missing key fails here instead of falling back to
                // some type.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CreateOperationalStatusNotificationFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateOperationalStatusNotificationFragmentArgs {
            val __type : OperationalStatusTriggerType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OperationalStatusTriggerType::class.java)) {
                    __type = savedStateHandle.get<OperationalStatusTriggerType?>("type")
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(OperationalStatusTriggerType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Smart cast: every missing or null case has already thrown above, so __type is
            // non-null at this point.
            return CreateOperationalStatusNotificationFragmentArgs(__type)
        }
    }
}
