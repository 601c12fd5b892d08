/*
 * Holds and converts the single required navigation argument, notificationRule, of the
 * consumption-threshold editor. toBundle and toSavedStateHandle write it under the key
 * "notificationRule", and fromBundle and fromSavedStateHandle read it back from that key, so the
 * key string must match in all four. Writing picks the Parcelable or Serializable form from the
 * declared type BaseNotificationTrigger, not from the instance, so every instance takes the same
 * branch.
 */
package com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class EditConsumptionThresholdFragmentArgs(
  val notificationRule: BaseNotificationTrigger
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If BaseNotificationTrigger implements Parcelable, that form wins even if it is also
    // Serializable. If it implements neither, the call throws UnsupportedOperationException
    // instead of returning a Bundle.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
      // Uses the same branch order as toBundle, but stores the value in the handle rather than in
      // a Bundle.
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
    fun fromBundle(bundle: Bundle): EditConsumptionThresholdFragmentArgs {
      // Sets this class's class loader on the Bundle so that it can resolve the rule's class when
      // the stored value is unparcelled.
      bundle.setClassLoader(EditConsumptionThresholdFragmentArgs::class.java.classLoader)
      val __notificationRule : BaseNotificationTrigger?
      if (bundle.containsKey("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          // This cast only checks the value against BaseNotificationTrigger. The fragment's
          // narrower check for ThresholdExceededTrigger happens later.
          __notificationRule =
              bundle.get("notificationRule") as BaseNotificationTrigger?
        } else {
          throw UnsupportedOperationException(BaseNotificationTrigger::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__notificationRule == null) {
          throw IllegalArgumentException("Argument \"notificationRule\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notificationRule\" is missing and does not have an android:defaultValue")
      }
      return EditConsumptionThresholdFragmentArgs(__notificationRule)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditConsumptionThresholdFragmentArgs {
      val __notificationRule : BaseNotificationTrigger?
      if (savedStateHandle.contains("notificationRule")) {
        if (Parcelable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseNotificationTrigger::class.java)) {
          __notificationRule =
              savedStateHandle.get<BaseNotificationTrigger?>("notificationRule")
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
      return EditConsumptionThresholdFragmentArgs(__notificationRule)
    }
  }
}
