/*
 * Wraps the single required trigger-type argument of the create screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "type". Each direction chooses Parcelable or
 * Serializable storage by checking the class of SpotPricesTriggerType at run time. The readers
 * reject a missing or null value, so an instance built by them never holds a null type.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import java.io.Serializable

public data class CreateSpotPricesNotificationRuleFragmentArgs(
  public val type: SpotPricesTriggerType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs first, so a type that is both is stored as Parcelable; an enum
    // reaches the Serializable branch because java.lang.Enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SpotPricesTriggerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same Parcelable-before-Serializable order.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SpotPricesTriggerType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CreateSpotPricesNotificationRuleFragmentArgs {
      // Setting the class loader first lets the bundle unparcel this app's classes when the value
      // was stored as Parcelable.
      bundle.setClassLoader(CreateSpotPricesNotificationRuleFragmentArgs::class.java.classLoader)
      val __type : SpotPricesTriggerType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java) ||
            Serializable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
          // Bundle.get returns whichever form was stored, so one cast covers both the Parcelable
          // and the Serializable case; a stored value of another type fails here with a
          // ClassCastException.
          __type = bundle.get("type") as SpotPricesTriggerType?
        } else {
          throw UnsupportedOperationException(SpotPricesTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected as well as a missing key, so both cases
        // end in IllegalArgumentException, each with its own message.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateSpotPricesNotificationRuleFragmentArgs(__type)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateSpotPricesNotificationRuleFragmentArgs {
      val __type : SpotPricesTriggerType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java) ||
            Serializable::class.java.isAssignableFrom(SpotPricesTriggerType::class.java)) {
          // Reads the same key and applies the same missing and null checks as fromBundle, without
          // the class loader step.
          __type = savedStateHandle.get<SpotPricesTriggerType?>("type")
        } else {
          throw UnsupportedOperationException(SpotPricesTriggerType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return CreateSpotPricesNotificationRuleFragmentArgs(__type)
    }
  }
}
