/*
 * Holds the screen's single navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "welmeRenId". Both readers throw IllegalArgumentException when
 * the key is missing but accept a stored null, so whatever builds the arguments must always write
 * the key.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * welmeRenId is nullable but still required. The key must be present, even though its value may
 * be null.
 */
data class AddWelmeRenReadingFragmentArgs(
  val welmeRenId: String?
) : NavArgs {
  @Suppress("CyclomaticComplexMethod")
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString stores the key even for a null value, so fromBundle later finds the key and
    // returns a null id.
    result.putString("welmeRenId", this.welmeRenId)
    return result
  }

  @Suppress("CyclomaticComplexMethod")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("welmeRenId", this.welmeRenId)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromBundle(bundle: Bundle): AddWelmeRenReadingFragmentArgs {
      // The class loader is set before any read, so the bundle's contents are unparcelled with
      // this class's loader.
      bundle.classLoader = AddWelmeRenReadingFragmentArgs::class.java.classLoader
      // getString returns null for both a missing key and a stored null, which is why containsKey
      // is checked first.
      val __welmeRenId : String?
      if (bundle.containsKey("welmeRenId")) {
        __welmeRenId = bundle.getString("welmeRenId")
      } else {
        throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
      }
      return AddWelmeRenReadingFragmentArgs(__welmeRenId)
    }

    @JvmStatic
    @Suppress("CyclomaticComplexMethod")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddWelmeRenReadingFragmentArgs {
      val __welmeRenId : String?
      if (savedStateHandle.contains("welmeRenId")) {
        // The indexed read also gives null for a missing key, so the contains check above is what
        // tells absence apart from a null id.
        __welmeRenId = savedStateHandle["welmeRenId"]
      } else {
        throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
      }
      return AddWelmeRenReadingFragmentArgs(__welmeRenId)
    }
  }
}
