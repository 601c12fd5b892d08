/*
 * Holds the one required locationId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "locationId". Both read paths throw IllegalArgumentException for
 * a missing key and for a key present with a null value, so any instance they return has a
 * non-null id.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridDashboardFragmentArgs(
  val locationId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("locationId", this.locationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridDashboardFragmentArgs {
      // Makes values in the bundle resolve with this class's loader before anything is read.
      bundle.setClassLoader(HomegridDashboardFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        // The key can be present with null stored under it, so null is checked separately: a
        // bundle mapping "locationId" to null throws here, while an empty bundle throws in the
        // else branch.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridDashboardFragmentArgs(__locationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomegridDashboardFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        // Same null check as the bundle path, for a handle that holds the key with a null value.
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridDashboardFragmentArgs(__locationId)
    }
  }
}
