/*
 * Holds the single required string argument of Prices15minFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key targetDayInstant. Both readers reject a missing key
 * or a null value with IllegalArgumentException, since the argument has no default. The writers
 * always store the current value, so a value written by toBundle or toSavedStateHandle reads back
 * through the matching reader as an equal object.
 */
package com.norriria.watts.velvonex.feature.price

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class Prices15minFragmentArgs(
  public val targetDayInstant: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("targetDayInstant", this.targetDayInstant)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("targetDayInstant", this.targetDayInstant)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): Prices15minFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(Prices15minFragmentArgs::class.java.classLoader)
      val __targetDayInstant : String?
      if (bundle.containsKey("targetDayInstant")) {
        // Null here means the key exists but holds null or a value that is not a String.
        __targetDayInstant = bundle.getString("targetDayInstant")
        if (__targetDayInstant == null) {
          throw IllegalArgumentException("Argument \"targetDayInstant\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetDayInstant\" is missing and does not have an android:defaultValue")
      }
      return Prices15minFragmentArgs(__targetDayInstant)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Prices15minFragmentArgs {
      val __targetDayInstant : String?
      if (savedStateHandle.contains("targetDayInstant")) {
        __targetDayInstant = savedStateHandle["targetDayInstant"]
        if (__targetDayInstant == null) {
          throw IllegalArgumentException("Argument \"targetDayInstant\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"targetDayInstant\" is missing and does not have an android:defaultValue")
      }
      return Prices15minFragmentArgs(__targetDayInstant)
    }
  }
}
