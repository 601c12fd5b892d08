/*
 * Builds the navigation action from the authorisation screen to device selection. The companion
 * factory wraps the location, the device contracts and the allowed type names in a private
 * NavDirections, whose arguments getter builds a fresh Bundle on each read.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.domain.model.aalborg.DeviceContractDomainModel
import java.io.Serializable

class AalborgAuthorisationFragmentDirections {
  private data class ActionAalborgAuthorisationToAalborgSelectDeviceFragment(
    val locationId: LocationId,
    val devices: Array<DeviceContractDomainModel>,
    val allowedDeviceTypes: Array<String>,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_aalborgAuthorisation_to_aalborgSelectDeviceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // LocationId is stored as in AalborgAuthorisationFragmentArgs: Parcelable first, otherwise
        // Serializable, otherwise an exception.
        if (Parcelable::class.java.isAssignableFrom(LocationId::class.java)) {
          result.putParcelable("locationId", this.locationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationId::class.java)) {
          result.putSerializable("locationId", this.locationId as Serializable)
        } else {
          throw UnsupportedOperationException(LocationId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray accepts the array only because DeviceContractDomainModel implements
        // Parcelable; the type names go as plain strings under allowedDeviceTypes.
        result.putParcelableArray("devices", this.devices)
        result.putStringArray("allowedDeviceTypes", this.allowedDeviceTypes)
        return result
      }
  }

  companion object {
    fun actionAalborgAuthorisationToAalborgSelectDeviceFragment(
      locationId: LocationId,
      devices: Array<DeviceContractDomainModel>,
      allowedDeviceTypes: Array<String>,
    ): NavDirections = ActionAalborgAuthorisationToAalborgSelectDeviceFragment(locationId, devices, allowedDeviceTypes)
  }
}
