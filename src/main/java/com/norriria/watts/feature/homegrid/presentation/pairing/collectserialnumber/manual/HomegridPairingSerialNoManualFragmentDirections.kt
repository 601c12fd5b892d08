/*
 * Builds the typed navigation actions that lead out of the manual serial-number screen of homegrid
 * pairing. Each nested data class pairs a fixed action id from R with a Bundle, which is assembled
 * fresh on every read of arguments. All three actions put "locationId" in that Bundle, and the
 * Wi-Fi setup and PIN actions also put "serialNo". The companion factories return these as plain
 * NavDirections, ready to hand to a NavController.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means the outer class is never instantiated; it only groups the nested
 * actions and the companion factories.
 */
public class HomegridPairingSerialNoManualFragmentDirections private constructor() {
  public data class ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingWifiSetupFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    /**
     * This is fixed per class, so two instances with different arguments still navigate along the
     * same action.
     */
    public override val actionId: Int =
        R.id.action_homegridPairingCollectSerialNoFragment_to_homegridPairingWifiSetupFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is created on each access, so changing a returned Bundle does not alter
        // what later reads return.
        val result = Bundle()
        // The labelled this names the data class's own properties explicitly inside the getter.
        result.putString("locationId", this@ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingWifiSetupFragment.locationId)
        result.putString("serialNo", this@ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingWifiSetupFragment.serialNo)
        return result
      }
  }

  public data class ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingCollectSerialNoFragment_to_homegridPairingCollectPinFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this@ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment.locationId)
        result.putString("serialNo", this@ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment.serialNo)
        return result
      }
  }

  /**
   * Unlike the other two actions, this one carries no serial number, only the location id.
   */
  public data class ActionHomegridPairingCollectSerialNoFragmentToHomeGridPairingFinishedFragment(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingCollectSerialNoFragment_to_homeGridPairingFinishedFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this@ActionHomegridPairingCollectSerialNoFragmentToHomeGridPairingFinishedFragment.locationId)
        return result
      }
  }

  /**
   * The factories declare NavDirections as their return type, so callers depend only on actionId
   * and arguments, not on the concrete class.
   */
  public companion object {
    public fun actionHomegridPairingCollectSerialNoFragmentToHomegridPairingWifiSetupFragment(locationId: String,
        serialNo: String): NavDirections =
        ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingWifiSetupFragment(locationId,
        serialNo)

    public fun actionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(locationId: String,
        serialNo: String): NavDirections =
        ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(locationId,
        serialNo)

    public fun actionHomegridPairingCollectSerialNoFragmentToHomeGridPairingFinishedFragment(locationId: String): NavDirections =
        ActionHomegridPairingCollectSerialNoFragmentToHomeGridPairingFinishedFragment(locationId)
  }
}
