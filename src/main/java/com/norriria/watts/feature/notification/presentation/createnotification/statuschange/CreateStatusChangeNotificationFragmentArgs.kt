/*
 * Carries the single required navigation argument, a StatusChangeTriggerType stored under the key
 * "type", into and out of a Bundle or a SavedStateHandle. Writing uses Parcelable storage if the
 * type implements Parcelable and otherwise uses Serializable storage, which enum types satisfy. A
 * type that is neither throws UnsupportedOperationException. Reading applies the same check and
 * rejects a missing key or a null value with IllegalArgumentException, so every constructed
 * instance holds a non-null type.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.statuschange

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import java.io.Serializable

data class CreateStatusChangeNotificationFragmentArgs(
  val type: StatusChangeTriggerType,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Checked on the class at run time; Parcelable takes precedence if the type implements both
    // interfaces.
    if (Parcelable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // Reached only if the type implements neither interface.
      throw UnsupportedOperationException(StatusChangeTriggerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same key and storage choice as toBundle, so fromSavedStateHandle can read the value
    // back.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(StatusChangeTriggerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateStatusChangeNotificationFragmentArgs {
      // Sets the class loader so the stored value can be restored as this app's type.
      bundle.setClassLoader(CreateStatusChangeNotificationFragmentArgs::class.java.classLoader)
      val __type : StatusChangeTriggerType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java) ||
            Serializable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
          // The cast is to a nullable type, so a stored null reaches the explicit check below
          // instead of failing at the cast.
          __type = bundle.get("type") as StatusChangeTriggerType?
        } else {
          throw UnsupportedOperationException(StatusChangeTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateStatusChangeNotificationFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateStatusChangeNotificationFragmentArgs {
      val __type : StatusChangeTriggerType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java) ||
            Serializable::class.java.isAssignableFrom(StatusChangeTriggerType::class.java)) {
          // Has no explicit cast; the generic getter's type is inferred from the declared type of
          // __type.
          __type = savedStateHandle["type"]
        } else {
          throw UnsupportedOperationException(StatusChangeTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateStatusChangeNotificationFragmentArgs(__type)
    }
  }
}
