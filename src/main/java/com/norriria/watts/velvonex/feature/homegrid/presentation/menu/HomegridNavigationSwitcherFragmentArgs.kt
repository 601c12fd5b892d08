/*
 * Converts the single required navigateTo argument between a Bundle or SavedStateHandle and a
 * typed object. Writing and reading both decide at run time how to store the value by checking
 * whether HomegridNavigationNavigateTo is Parcelable or Serializable, and both always use the key
 * "navigateTo". Reading rejects a missing or null value with IllegalArgumentException.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class HomegridNavigationSwitcherFragmentArgs(
  val navigateTo: HomegridNavigationNavigateTo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable. Enums fall into the Serializable branch because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
      result.putParcelable("navigateTo", this.navigateTo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
      result.putSerializable("navigateTo", this.navigateTo as Serializable)
    } else {
      throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type checks and key as toBundle, so the result can be read back by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
      result.set("navigateTo", this.navigateTo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
      result.set("navigateTo", this.navigateTo as Serializable)
    } else {
      throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridNavigationSwitcherFragmentArgs {
      // The class loader of this class is set first so that the Bundle can unmarshal app-defined
      // Parcelable classes when get is called below.
      bundle.setClassLoader(HomegridNavigationSwitcherFragmentArgs::class.java.classLoader)
      val __navigateTo : HomegridNavigationNavigateTo?
      if (bundle.containsKey("navigateTo")) {
        if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java) ||
            Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          // A stored value of some other type fails here with ClassCastException, not with the
          // IllegalArgumentException below.
          __navigateTo = bundle.get("navigateTo") as HomegridNavigationNavigateTo?
        } else {
          throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // To get this far, both checks must pass. The key must exist, or the missing-argument
        // error is thrown, and its value must be non-null.
        if (__navigateTo == null) {
          throw IllegalArgumentException("Argument \"navigateTo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigateTo\" is missing and does not have an android:defaultValue")
      }
      return HomegridNavigationSwitcherFragmentArgs(__navigateTo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridNavigationSwitcherFragmentArgs {
      // Applies the same key and checks as fromBundle but does not set a class loader.
      val __navigateTo : HomegridNavigationNavigateTo?
      if (savedStateHandle.contains("navigateTo")) {
        if (Parcelable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java) ||
            Serializable::class.java.isAssignableFrom(HomegridNavigationNavigateTo::class.java)) {
          __navigateTo = savedStateHandle["navigateTo"]
        } else {
          throw UnsupportedOperationException(HomegridNavigationNavigateTo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__navigateTo == null) {
          throw IllegalArgumentException("Argument \"navigateTo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigateTo\" is missing and does not have an android:defaultValue")
      }
      return HomegridNavigationSwitcherFragmentArgs(__navigateTo)
    }
  }
}
