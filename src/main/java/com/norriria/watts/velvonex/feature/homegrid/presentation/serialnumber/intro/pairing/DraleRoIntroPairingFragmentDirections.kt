/*
 * Builds the NavDirections for the two routes out of the intro screen. Each route pairs a fixed
 * action id with a Bundle carrying locationId. The outer class has a private constructor, so
 * callers go through the companion factories. These expose the private data classes only as
 * NavDirections. @CheckResult warns when a caller builds a direction and then drops it without
 * navigating.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class DraleRoIntroPairingFragmentDirections private constructor() {
  private data class ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(
    public val locationId: String,
  ) : NavDirections {
    /**
     * The navigation controller looks this id up among the current destination's actions, so it is
     * valid only from the intro destination.
     */
    public override val actionId: Int =
        R.id.action_homegrid_pairing_serial_no_intro_fragment_to_homegrid_pairing_serial_no_bluetooth_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * Same shape as the Bluetooth route except for the action id; being a data class, two instances
   * with equal locationId compare equal.
   */
  private data class ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegrid_pairing_serial_no_intro_fragment_to_homegrid_pairing_serial_no_manual_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(locationId: String):
        NavDirections =
        ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(locationId)

    @CheckResult
    public fun actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(locationId: String):
        NavDirections =
        ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(locationId)
  }
}
