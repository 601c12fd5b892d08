/*
 * Builds the two navigation actions that leave the PIN-collection screen. One leads to Wi-Fi setup
 * and carries the location id and serial number. The other leads to the finished screen and
 * carries only the location id. Callers get a NavDirections from the companion factories and hand
 * it to navigation, which reads actionId and arguments.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means nothing creates this class directly; only the companion factories
 * are used.
 */
class HomegridPairingCollectPinFragmentDirections private constructor() {
  private data class ActionHomegridPairingCollectPinFragmentToHomegridPairingWifiSetupFragment(
    private val locationId: String,
    private val serialNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingCollectPinFragment_to_homegridPairingWifiSetupFragment

    /**
     * This is a getter, so each read builds a new Bundle; the keys must match the argument names
     * the target destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  private data class ActionHomegridPairingCollectPinFragmentToHomeGridPairingFinishedFragment(
    private val locationId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homegridPairingCollectPinFragment_to_homeGridPairingFinishedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    public fun actionHomegridPairingCollectPinFragmentToHomegridPairingWifiSetupFragment(
      locationId: String,
      serialNo: String
    ): NavDirections = ActionHomegridPairingCollectPinFragmentToHomegridPairingWifiSetupFragment(locationId,
        serialNo)

    public fun actionHomegridPairingCollectPinFragmentToHomeGridPairingFinishedFragment(locationId: String): NavDirections =
        ActionHomegridPairingCollectPinFragmentToHomeGridPairingFinishedFragment(locationId)
  }
}
