/*
 * Builds the Navigation action that moves from the PIN collection screen to the pairing screen,
 * carrying a location id and a serial number. Callers go through the companion factory, which
 * returns the action typed as NavDirections.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.norriria.watts.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class HomegridPairingCollectPinFragmentDirections private constructor() {
  private data class ActionHomegridPairingCollectPinFragmentToHomegridPairingFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homegridPairingCollectPinFragment_to_homegridPairingFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, holding the two values under the keys
        // "locationId" and "serialNo".
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags calls whose returned directions are dropped instead of being passed on,
     * for example to navigate.
     */
    @CheckResult
    public fun actionHomegridPairingCollectPinFragmentToHomegridPairingFragment(locationId: String,
        serialNo: String): NavDirections =
        ActionHomegridPairingCollectPinFragmentToHomegridPairingFragment(locationId, serialNo)
  }
}
