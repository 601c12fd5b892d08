/*
 * Holds the two required string arguments of the Ethernet pairing step and converts them to and
 * from a Bundle and a SavedStateHandle under the keys "locationId" and "serialNo". Both readers
 * reject an absent key and a key holding null with IllegalArgumentException, so every instance
 * they return has both values set. The writers use the same keys, so writing an instance and
 * reading it back gives an equal object. Empty strings are accepted.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomegridPairingConnectionEthernetFragmentArgs(
  val locationId: String,
  val serialNo: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // These keys must match the ones fromBundle reads and the ones the Directions action puts.
    val result = Bundle()
    result.putString("locationId", this.locationId)
    result.putString("serialNo", this.serialNo)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("locationId", this.locationId)
    result.set("serialNo", this.serialNo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomegridPairingConnectionEthernetFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(HomegridPairingConnectionEthernetFragmentArgs::class.java.classLoader)
      val __locationId : String?
      if (bundle.containsKey("locationId")) {
        __locationId = bundle.getString("locationId")
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null by this point, since every other path has thrown.
      return HomegridPairingConnectionEthernetFragmentArgs(__locationId, __serialNo)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HomegridPairingConnectionEthernetFragmentArgs {
      val __locationId : String?
      if (savedStateHandle.contains("locationId")) {
        __locationId = savedStateHandle["locationId"]
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __serialNo : String?
      if (savedStateHandle.contains("serialNo")) {
        __serialNo = savedStateHandle["serialNo"]
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      return HomegridPairingConnectionEthernetFragmentArgs(__locationId, __serialNo)
    }
  }
}
