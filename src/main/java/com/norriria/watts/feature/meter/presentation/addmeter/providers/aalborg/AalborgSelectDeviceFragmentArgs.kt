/*
 * Carries the three navigation arguments of the device-selection screen (a location id, an array
 * of device contracts and an array of allowed device type strings) and converts them to and from a
 * Bundle and a SavedStateHandle. The writers and readers use the same three fixed keys, so
 * renaming a key on one side breaks the other. Every argument is required: a missing key or a null
 * value makes either reader throw IllegalArgumentException. LocationId is stored as Parcelable if
 * its class implements it, otherwise as Serializable, otherwise every method throws
 * UnsupportedOperationException.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import java.io.Serializable

/**
 * Kotlin's data class equality compares the two Array properties by reference, so two instances
 * holding arrays with equal contents are still not equal.
 */
@StabilityInferred(parameters = 0)
public data class AalborgSelectDeviceFragmentArgs(
  public val locationId: LocationId,
  public val devices: Array<DeviceContractDomainModel>,
  public val allowedDeviceTypes: Array<String>,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so the same branch runs for every value.
    // Parcelable is tested first, so a LocationId implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.putParcelable("locationId", this.locationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.putSerializable("locationId", this.locationId as Serializable)
    } else {
      throw UnsupportedOperationException(LocationId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // An empty devices array is stored as it is and is read back as an empty array, not treated as
    // missing.
    result.putParcelableArray("devices", this.devices)
    result.putStringArray("allowedDeviceTypes", this.allowedDeviceTypes)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
      // The same Parcelable-before-Serializable order as toBundle is used, so both targets store
      // the id the same way.
      result.set("locationId", this.locationId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
      result.set("locationId", this.locationId as Serializable)
    } else {
      throw UnsupportedOperationException(LocationId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The arrays are put into the handle as they are, and fromSavedStateHandle reads them back
    // under these same keys.
    result.set("devices", this.devices)
    result.set("allowedDeviceTypes", this.allowedDeviceTypes)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): AalborgSelectDeviceFragmentArgs {
      // The Bundle needs the app's class loader to rebuild the app's own Parcelable types
      // (LocationId and the device contracts) when it unparcels them.
      bundle.classLoader = AalborgSelectDeviceFragmentArgs::class.java.classLoader
      val __locationId : LocationId?
      if (bundle.containsKey("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          // Bundle.get is deprecated, which is why this method suppresses DEPRECATION. The cast
          // throws ClassCastException if the key holds a value of another type.
          __locationId = bundle.get("locationId") as LocationId?
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __devices : Array<DeviceContractDomainModel>?
      if (bundle.containsKey("devices")) {
        // getParcelableArray returns Array<Parcelable>, so each element is cast on its own and
        // copied into a typed array. For example, two stored contracts become a two-element array,
        // and an element of any other type throws ClassCastException.
        val __devicesArray = bundle.getParcelableArray("devices")?.map {
            it as DeviceContractDomainModel
          }?.toTypedArray()
        if (__devicesArray != null) {
          __devices = __devicesArray
        } else {
          throw IllegalArgumentException("Argument \"devices\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue")
      }
      val __allowedDeviceTypes : Array<String>?
      if (bundle.containsKey("allowedDeviceTypes")) {
        // The framework's getStringArray returns null when the stored value is not a String array,
        // so a wrong type also ends in the null-value exception below.
        __allowedDeviceTypes = bundle.getStringArray("allowedDeviceTypes")
        if (__allowedDeviceTypes == null) {
          throw IllegalArgumentException("Argument \"allowedDeviceTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allowedDeviceTypes\" is missing and does not have an android:defaultValue")
      }
      return AalborgSelectDeviceFragmentArgs(__locationId, __devices, __allowedDeviceTypes)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AalborgSelectDeviceFragmentArgs {
      val __locationId : LocationId?
      if (savedStateHandle.contains("locationId")) {
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          __locationId = savedStateHandle["locationId"]
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__locationId == null) {
          throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
      }
      val __devices : Array<DeviceContractDomainModel>?
      if (savedStateHandle.contains("devices")) {
        // The stored array is read as Array<Parcelable>; a DeviceContractDomainModel array saved
        // by toSavedStateHandle fits because JVM arrays are covariant, and each element is then
        // cast back.
        val __devicesArray = savedStateHandle.get<Array<Parcelable>?>("devices")?.map {
            it as DeviceContractDomainModel
          }?.toTypedArray()
        if (__devicesArray != null) {
          __devices = __devicesArray
        } else {
          throw IllegalArgumentException("Argument \"devices\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"devices\" is missing and does not have an android:defaultValue")
      }
      val __allowedDeviceTypes : Array<String>?
      if (savedStateHandle.contains("allowedDeviceTypes")) {
        __allowedDeviceTypes = savedStateHandle["allowedDeviceTypes"]
        if (__allowedDeviceTypes == null) {
          throw IllegalArgumentException("Argument \"allowedDeviceTypes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"allowedDeviceTypes\" is missing and does not have an android:defaultValue")
      }
      return AalborgSelectDeviceFragmentArgs(__locationId, __devices, __allowedDeviceTypes)
    }
  }
}
