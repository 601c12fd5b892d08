/*
 * Carries the screen's single required argument, the overrun trigger type, under the key "type" to
 * and from a Bundle or a SavedStateHandle. On writing, the storage method is chosen at run time by
 * checking whether OverrunTriggerType is Parcelable or Serializable. On reading, a missing key or
 * a null value throws IllegalArgumentException. If the type implements neither interface, every
 * conversion throws UnsupportedOperationException.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.overrun

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import java.io.Serializable

data class CreateOverrunNotificationFragmentArgs(
  val type: OverrunTriggerType
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // a Java or Kotlin enum is Serializable and lands in the second branch.
    if (Parcelable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(OverrunTriggerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(OverrunTriggerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateOverrunNotificationFragmentArgs {
      // Sets the loader before any read so that a Parcelable value can be rebuilt with this app's
      // classes.
      bundle.classLoader = CreateOverrunNotificationFragmentArgs::class.java.classLoader
      val __type : OverrunTriggerType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(OverrunTriggerType::class.java) ||
            Serializable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
          // The cast is unchecked against the stored value's actual class, so a value of a
          // different type under "type" would raise ClassCastException here.
          __type = bundle.get("type") as OverrunTriggerType?
        } else {
          throw UnsupportedOperationException(OverrunTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected on its own, giving a different message from the
        // missing-key case below.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateOverrunNotificationFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateOverrunNotificationFragmentArgs {
      val __type : OverrunTriggerType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(OverrunTriggerType::class.java) ||
            Serializable::class.java.isAssignableFrom(OverrunTriggerType::class.java)) {
          // Uses the same presence, interface and null checks as fromBundle, but reads through the
          // handle without setting a class loader.
          __type = savedStateHandle.get<OverrunTriggerType?>("type")
        } else {
          throw UnsupportedOperationException(OverrunTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateOverrunNotificationFragmentArgs(__type)
    }
  }
}
