/*
 * Holds the single required meterId argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "meterId". Both readers throw IllegalArgumentException when the
 * key is absent or its value is null, so a built instance always has a non-null id.
 */
package com.norriria.watts.feature.meter.presentation.editmeter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditMeterFragmentArgs(
  val meterId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("meterId", this.meterId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("meterId", this.meterId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditMeterFragmentArgs {
      // Lets the bundle unmarshal any parcelled contents with this class's class loader before
      // values are read.
      bundle.setClassLoader(EditMeterFragmentArgs::class.java.classLoader)
      val __meterId : String?
      if (bundle.containsKey("meterId")) {
        __meterId = bundle.getString("meterId")
        if (__meterId == null) {
          throw IllegalArgumentException("Argument \"meterId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meterId\" is missing and does not have an android:defaultValue")
      }
      return EditMeterFragmentArgs(__meterId)
    }

    /**
     * Same checks as fromBundle, for callers that hold a SavedStateHandle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditMeterFragmentArgs {
      val __meterId : String?
      if (savedStateHandle.contains("meterId")) {
        __meterId = savedStateHandle["meterId"]
        if (__meterId == null) {
          throw IllegalArgumentException("Argument \"meterId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meterId\" is missing and does not have an android:defaultValue")
      }
      return EditMeterFragmentArgs(__meterId)
    }
  }
}
