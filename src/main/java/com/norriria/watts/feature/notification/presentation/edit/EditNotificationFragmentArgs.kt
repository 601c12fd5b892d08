/*
 * Converts the edit screen's single required argument, a notification rule, between a typed object
 * and a Bundle or SavedStateHandle. The write methods check the declared class
 * BaseNotificationTrigger, not the runtime object, and choose Parcelable first, then Serializable.
 * If neither applies, they throw UnsupportedOperationException. The read methods require the
 * "notificationRule" key to be present and its value to be non-null, and throw
 * IllegalArgumentException otherwise. The edit fragment reads this object in both onCreate and
 * onCreateOptionsMenu.
 */
package com.norriria.watts.feature.notification.presentation.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger

import java.io.Serializable

public data class EditNotificationFragmentArgs(
  public val notificationRule: BaseNotificationTrigger,
) : NavArgs {
  /**
   * The cast is guarded by the class check on the line that follows it, so the warning is
   * suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, so every call takes the same branch. A type that is both
    // Parcelable and Serializable is always stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.putParcelable("notificationRule", this.notificationRule as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.putSerializable("notificationRule", this.notificationRule as Serializable)
    } else {
      // Reached only when BaseNotificationTrigger implements neither interface.
      throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): EditNotificationFragmentArgs {
      // Sets the class loader so that unparcelling can find the app's own classes.
      bundle.setClassLoader(EditNotificationFragmentArgs::class.java.classLoader)
      val notificationRule: BaseNotificationTrigger?
      if (bundle.containsKey("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // A stored value of an unrelated type fails this cast with ClassCastException, not with
          // the argument messages below.
          notificationRule = bundle.get("notificationRule") as BaseNotificationTrigger?
        } else {
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value and an absent key are reported with two different
        // messages.
        if (notificationRule == null) {
          throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
      }
      return EditNotificationFragmentArgs(notificationRule)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditNotificationFragmentArgs {
      val notificationRule: BaseNotificationTrigger?
      if (savedStateHandle.contains("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // This follows the same two checks as fromBundle: the key must exist, then the stored
          // value must be non-null.
          notificationRule = savedStateHandle.get<BaseNotificationTrigger?>("notificationRule")
        } else {
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (notificationRule == null) {
          throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
      }
      return EditNotificationFragmentArgs(notificationRule)
    }
  }
}
