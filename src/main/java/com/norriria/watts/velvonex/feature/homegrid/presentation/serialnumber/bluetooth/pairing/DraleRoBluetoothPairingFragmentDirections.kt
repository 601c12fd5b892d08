/*
 * Builds the navigation requests that carry a location id, and for three of them a serial number,
 * to the next destination in the pairing flow. Each nested data class pairs a fixed action
 * resource id with an arguments getter that builds a new Bundle from its string fields. The
 * companion functions are the entry points: they return these classes typed as NavDirections, and
 * @CheckResult flags any call whose result is not passed on.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The constructor is private, so nothing creates this outer class; callers use only the nested
 * types and the companion functions.
 */
public class DraleRoBluetoothPairingFragmentDirections private constructor() {
  public data class ActionDraleRoBluetoothPairingFragmentSelf(
    public val locationId: String
  ) : NavDirections {
    /**
     * This action points back at the same fragment, so following it enters the screen again with
     * the given locationId.
     */
    public override val actionId: Int = R.id.action_draleRoBluetoothPairingFragment_self

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing one returned bundle leaves later reads
        // unaffected.
        val result = Bundle()
        // The key is the literal string "locationId"; renaming it here changes the key the bundle
        // carries under that id.
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * Being a data class, two instances are equal only when both locationId and serialNo match.
   */
  public data class ActionDraleRoBluetoothPairingFragmentToHomegridPairingFragment(
    public val locationId: String,
    public val serialNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_draleRoBluetoothPairingFragment_to_homegridPairingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        // The serial number goes in under the key "serialNo", next to the location id, and both
        // keep the values given to the constructor.
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  /**
   * Same two string arguments and keys as the class above; only the action id differs.
   */
  public data class ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingConnectionIntroFragment(
    public val locationId: String,
    public val serialNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingConnectionIntroFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  public data class ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(
    public val locationId: String,
    public val serialNo: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingSerialNoBluetoothFragment_to_homegridPairingCollectPinFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionDraleRoBluetoothPairingFragmentSelf(locationId: String):
        NavDirections = ActionDraleRoBluetoothPairingFragmentSelf(locationId)

    @CheckResult
    public fun actionDraleRoBluetoothPairingFragmentToHomegridPairingFragment(
      locationId: String,
      serialNo: String,
    ): NavDirections = ActionDraleRoBluetoothPairingFragmentToHomegridPairingFragment(
        locationId, serialNo)

    @CheckResult
    public fun actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingConnectionIntroFragment(locationId: String, serialNo: String): NavDirections = ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingConnectionIntroFragment(locationId, serialNo)

    @CheckResult
    public fun actionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(locationId: String, serialNo: String): NavDirections = ActionHomegridPairingSerialNoBluetoothFragmentToHomegridPairingCollectPinFragment(locationId, serialNo)
  }
}
