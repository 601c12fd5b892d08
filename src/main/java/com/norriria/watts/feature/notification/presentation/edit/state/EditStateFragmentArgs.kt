/*
 * Wraps the single required notification-rule argument of EditStateFragment and converts it to and
 * from a Bundle or SavedStateHandle under the key "notificationRule". Each conversion checks at
 * runtime whether BaseNotificationTrigger is Parcelable or Serializable, preferring Parcelable. It
 * throws UnsupportedOperationException when the type is neither. Reading throws
 * IllegalArgumentException when the key is absent or maps to null.
 */
package com.norriria.watts.feature.notification.presentation.edit.state

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import java.io.Serializable

/**
 * As a data class it provides equals, hashCode and copy over the one argument.
 */
data class EditStateFragmentArgs(
  val notificationRule: BaseNotificationTrigger
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      // The cast cannot fail once the class check above has passed.
      result.putParcelable("notificationRule", this.notificationRule as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.putSerializable("notificationRule", this.notificationRule as Serializable)
    } else {
      throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same Parcelable-first order as toBundle, so both conversions store the value the
    // same way.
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
    fun fromBundle(bundle: Bundle): EditStateFragmentArgs {
      // Setting the class loader lets the bundle unmarshal this app's Parcelable classes.
      bundle.setClassLoader(EditStateFragmentArgs::class.java.classLoader)
      // Declared nullable so a stored null can be detected before constructing the non-null
      // property.
      val __notificationRule : BaseNotificationTrigger?
      if (bundle.containsKey("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // bundle.get returns the value however it was stored, so one cast covers both the
          // Parcelable and Serializable cases.
          __notificationRule = bundle.get("notificationRule") as BaseNotificationTrigger?
        } else {
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__notificationRule == null) {
          throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
      }
      return EditStateFragmentArgs(__notificationRule)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditStateFragmentArgs {
      val __notificationRule : BaseNotificationTrigger?
      if (savedStateHandle.contains("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // The typed get returns null both for a stored null and for a value that is not a
          // BaseNotificationTrigger; the check below rejects both.
          __notificationRule = savedStateHandle.get<BaseNotificationTrigger?>("notificationRule")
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
      return EditStateFragmentArgs(__notificationRule)
    }
  }
}
