/*
 * Builds the navigation action that leaves the Wi-Fi pairing destination for the connecting
 * destination, carrying the location id and serial number in a Bundle.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means the class is never instantiated and is used only through its
 * nested type and companion factory.
 */
class HomegridPairingConnectionWifiFragmentDirections private constructor() {
  data class ActionHomegridPairingConnectionWifiFragmentToHomegridPairingConnectionConnectingFragment(
    val locationId: String,
    val serialNo: String
  ) : NavDirections {
    /**
     * Resource id of the action that the navigation graph defines.
     */
    override val actionId: Int = R.id.action_homegridPairingConnectionWifiFragment_to_homegridPairingConnectionConnectingFragment

    /**
     * Rebuilt on each read, using the same keys that HomegridPairingConnectionWifiFragmentArgs
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  companion object {
    @CheckResult
    public
    fun actionHomegridPairingConnectionWifiFragmentToHomegridPairingConnectionConnectingFragment(
      locationId: String,
      serialNo: String
    ): NavDirections =
        ActionHomegridPairingConnectionWifiFragmentToHomegridPairingConnectionConnectingFragment(locationId, serialNo)
  }
}
