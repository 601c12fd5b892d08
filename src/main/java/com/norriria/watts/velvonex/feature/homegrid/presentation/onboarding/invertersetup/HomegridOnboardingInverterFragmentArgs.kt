/*
 * Holds the inverter onboarding fragment's two required string arguments and converts them to and
 * from a Bundle or a SavedStateHandle under the same keys. Each reader checks first that the key
 * is present and then that its value is not null. It throws IllegalArgumentException in either
 * case, so a successful read always yields two non-null strings, though empty strings pass. The
 * keys must match those written by the Directions class for the add-location action.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomegridOnboardingInverterFragmentArgs(
  public val serialNo: String,
  public val locationId: String,
) : NavArgs {
  /**
   * This writes the keys fromBundle expects, so fromBundle(toBundle()) returns an instance equal
   * to this one.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serialNo", this.serialNo)
    result.putString("locationId", this.locationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serialNo", this.serialNo)
    result.set("locationId", this.locationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HomegridOnboardingInverterFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = HomegridOnboardingInverterFragmentArgs::class.java.classLoader
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      // serialNo is checked first, so when both arguments are absent the error names serialNo.
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingInverterFragmentArgs(__serialNo, __locationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridOnboardingInverterFragmentArgs {
      // This mirrors fromBundle over a SavedStateHandle, with the same order and the same two
      // failure cases, but without setting a class loader.
      val __serialNo : String?
      if (savedStateHandle.contains("serialNo")) {
        __serialNo = savedStateHandle["serialNo"]
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      return HomegridOnboardingInverterFragmentArgs(__serialNo, __locationId)
    }
  }
}
