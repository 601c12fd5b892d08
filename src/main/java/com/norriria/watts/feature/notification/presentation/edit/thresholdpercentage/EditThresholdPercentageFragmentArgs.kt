/*
 * Carries the notificationRule argument for the threshold editor, writing it into a Bundle or a
 * SavedStateHandle under the key "notificationRule" and reading it back. Each direction picks
 * Parcelable or Serializable storage from the declared type BaseNotificationTrigger, not from the
 * runtime instance. It throws UnsupportedOperationException when that type is neither. Reading
 * throws IllegalArgumentException when the key is absent or holds null, so a built instance always
 * has a rule.
 */
package com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EditThresholdPercentageFragmentArgs(
  val notificationRule: BaseNotificationTrigger,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.putParcelable("notificationRule", this.notificationRule as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.putSerializable("notificationRule", notificationRule as Serializable)
    } else {
      throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same storage choice as toBundle, set on a fresh handle, for callers that take
   * arguments as saved state.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.set("notificationRule", this.notificationRule as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      result.set("notificationRule", notificationRule as Serializable)
    } else {
      throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditThresholdPercentageFragmentArgs {
      // Points the bundle at this class's loader so that stored app classes can be unmarshalled
      // when read.
      bundle.setClassLoader(EditThresholdPercentageFragmentArgs::class.java.classLoader)
      val __notificationRule : BaseNotificationTrigger?
      if (bundle.containsKey("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // Reads with the untyped get and then casts, so a value of another type under the key
          // fails with ClassCastException.
          __notificationRule = bundle.get("notificationRule") as BaseNotificationTrigger?
        } else {
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected like a missing key, but with its own message.
        if (__notificationRule == null) {
          throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
      }
      return EditThresholdPercentageFragmentArgs(__notificationRule)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditThresholdPercentageFragmentArgs {
      // Makes the same checks as fromBundle but reads through SavedStateHandle's typed get, with
      // no class loader step.
      val __notificationRule : BaseNotificationTrigger?
      if (savedStateHandle.contains("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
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
      return EditThresholdPercentageFragmentArgs(__notificationRule)
    }
  }
}
