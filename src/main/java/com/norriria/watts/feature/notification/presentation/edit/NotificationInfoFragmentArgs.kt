/*
 * Holds the single required navigation argument notificationRule and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "notificationRule". Every method checks at runtime
 * whether BaseNotificationTrigger implements Parcelable or Serializable, trying Parcelable first,
 * and throws UnsupportedOperationException when it implements neither. The two readers throw
 * IllegalArgumentException when the key is missing or maps to null. Writers and readers must use
 * the same key string, or a read fails as missing.
 */
package com.norriria.watts.feature.notification.presentation.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import java.io.Serializable

data class NotificationInfoFragmentArgs(
    val notificationRule: BaseNotificationTrigger,
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A trigger class that implements both interfaces is stored as Parcelable, because this
        // branch is tried first.
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
            result.putParcelable("notificationRule", this.notificationRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
            result.putSerializable("notificationRule", this.notificationRule as Serializable)
        } else {
            throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This applies the same type check as toBundle, but writes into a SavedStateHandle instead
        // of a Bundle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
            result.set("notificationRule", this.notificationRule as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
            result.set("notificationRule", this.notificationRule as Serializable)
        } else {
            throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationInfoFragmentArgs {
            // Sets the app's class loader so the bundle can rebuild the stored trigger class when
            // it is read.
            bundle.setClassLoader(NotificationInfoFragmentArgs::class.java.classLoader)
            val __notificationRule : BaseNotificationTrigger?
            if (bundle.containsKey("notificationRule")) {
                if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
                        Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException.
                    __notificationRule = bundle.get("notificationRule") as BaseNotificationTrigger?
                } else {
                    throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An entry that is present but null is rejected like a missing one, with its own
                // message.
                if (__notificationRule == null) {
                    throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
            }
            return NotificationInfoFragmentArgs(__notificationRule)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationInfoFragmentArgs {
            // Unlike fromBundle, this method sets no class loader before reading.
            val __notificationRule : BaseNotificationTrigger?
            if (savedStateHandle.contains("notificationRule")) {
                if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
                    Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
                    __notificationRule = savedStateHandle["notificationRule"]
                } else {
                    throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__notificationRule == null) {
                    throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
            }
            return NotificationInfoFragmentArgs(__notificationRule)
        }
    }
}
