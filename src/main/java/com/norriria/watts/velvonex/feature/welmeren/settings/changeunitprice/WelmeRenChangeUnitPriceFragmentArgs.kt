/*
 * Carries the single required welmeRenId argument for this screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both from factories throw IllegalArgumentException when the key is
 * absent or when it is present but holds null, so a built instance never carries a missing id. For
 * example, toBundle on an id "a" followed by fromBundle gives back an equal instance, because this
 * is a data class.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WelmeRenChangeUnitPriceFragmentArgs(
  val welmeRenId: String
) : NavArgs {
  /**
   * Writes the same "welmeRenId" key that fromBundle and fromSavedStateHandle read, so the key
   * must stay identical in all four methods.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("welmeRenId", this.welmeRenId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("welmeRenId", this.welmeRenId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelmeRenChangeUnitPriceFragmentArgs {
      // Sets the class loader before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = WelmeRenChangeUnitPriceFragmentArgs::class.java.classLoader
      val __welmeRenId : String?
      if (bundle.containsKey("welmeRenId")) {
        __welmeRenId = bundle.getString("welmeRenId")
        // Reached when the key exists but maps to null, which is reported with its own message,
        // apart from the missing-key case below.
        if (__welmeRenId == null) {
          throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
      }
      return WelmeRenChangeUnitPriceFragmentArgs(__welmeRenId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WelmeRenChangeUnitPriceFragmentArgs {
      val __welmeRenId : String?
      if (savedStateHandle.contains("welmeRenId")) {
        // The indexed get is typed by the declared String? variable. A key stored with a null
        // value reaches the throw below, while an absent key takes the else branch.
        __welmeRenId = savedStateHandle["welmeRenId"]
        if (__welmeRenId == null) {
          throw IllegalArgumentException("Argument \"welmeRenId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"welmeRenId\" is missing and does not have an android:defaultValue")
      }
      return WelmeRenChangeUnitPriceFragmentArgs(__welmeRenId)
    }
  }
}
