/*
 * Builds the two navigation actions that leave the serial-number intro screen, each pairing a
 * fixed action id with a Bundle holding locationId. The private constructor leaves the companion
 * factories as the only way in, and they return the plain NavDirections type.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.intro

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class HomegridPairingSerialNoIntroFragmentDirections private constructor() {
  public data class ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(
    val locationId: String,
  ) : NavDirections {
    /**
     * The graph action id, which decides the destination; here it is the Bluetooth screen.
     */
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoIntroFragment_to_homegridPairingSerialNoBluetoothFragment

    /**
     * Built anew on every read, so changes to one returned Bundle never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(
    val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoIntroFragment_to_homegridPairingSerialNoManualFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    /**
     * Declared as NavDirections, which hides the data class; the fragment hands the result
     * straight to safeNavigate.
     */
    public fun actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(locationId: String): NavDirections = ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoBluetoothFragment(locationId)

    public fun actionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(locationId: String): NavDirections = ActionHomegridPairingSerialNoIntroFragmentToHomegridPairingSerialNoManualFragment(locationId)
  }
}
