/*
 * Carries the one required argument of the create-notification screen, the threshold-exceeded
 * trigger type, under the key "type". The two write methods store the type in a Bundle or a
 * SavedStateHandle, and the two read methods rebuild the args from them; both directions have to
 * use the same key. The writers choose between Parcelable and Serializable storage by checking the
 * type's class at runtime. The readers cast the stored object back. Reading throws
 * IllegalArgumentException when the key is absent or holds null. Every method throws
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import java.io.Serializable

/**
 * Being a data class, two args with equal types are equal and share a hashCode.
 */
data class CreateConsumptionThresholdExceededNotificationFragmentArgs(
    val type: ThresholdExceededTriggerType,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable. If the type is an enum, it is Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ThresholdExceededTriggerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ThresholdExceededTriggerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateConsumptionThresholdExceededNotificationFragmentArgs {
            // Sets this class's loader on the bundle so that stored app classes can be resolved
            // when the value is unparceled.
            bundle.setClassLoader(CreateConsumptionThresholdExceededNotificationFragmentArgs::class.java.classLoader)
            val __type : ThresholdExceededTriggerType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java) || Serializable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
                    // The cast throws ClassCastException if another kind of object was stored
                    // under "type".
                    __type = bundle.get("type") as ThresholdExceededTriggerType?
                } else {
                    throw UnsupportedOperationException(ThresholdExceededTriggerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // containsKey is true even when null was stored, so the null value needs its own
                // check.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CreateConsumptionThresholdExceededNotificationFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateConsumptionThresholdExceededNotificationFragmentArgs {
            val __type : ThresholdExceededTriggerType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java) || Serializable::class.java.isAssignableFrom(ThresholdExceededTriggerType::class.java)) {
                    // The typed get is an unchecked cast, so a wrong stored type surfaces only
                    // when the value is used.
                    __type = savedStateHandle.get<ThresholdExceededTriggerType?>("type")
                } else {
                    throw UnsupportedOperationException(ThresholdExceededTriggerType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return CreateConsumptionThresholdExceededNotificationFragmentArgs(__type)
        }
    }
}
