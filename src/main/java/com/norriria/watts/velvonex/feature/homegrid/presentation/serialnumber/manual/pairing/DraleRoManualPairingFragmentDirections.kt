/*
 * Builds navigation directions that carry a location id and a serial number to later pairing
 * screens. Each of three private data classes implements NavDirections by pairing a fixed action
 * id from R.id with an arguments Bundle. The companion factories are the only way to create these
 * classes, and they return them typed only as NavDirections. A caller hands the result to the
 * navigation library, which uses actionId to choose the destination and arguments to fill it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
public class DraleRoManualPairingFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal locationId and serialNo compare equal and share a
   * hashCode.
   */
  private data class ActionDraleRoManualPairingFragmentToHomegridPairingFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_draleRoManualPairingFragment_to_homegridPairingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle does not alter
        // later reads.
        val result = Bundle()
        // The destination reads these values back under these exact key strings, so a key must
        // stay the same on both sides.
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  private data class ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingCollectSerialNoFragment_to_homegridPairingCollectPinFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  private data class ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingConnectionIntroFragment(
    public val locationId: String,
    public val serialNo: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridPairingCollectSerialNoFragment_to_homegridPairingConnectionIntroFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("serialNo", this.serialNo)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(
      locationId: String,
      serialNo: String,
    ): NavDirections =
        ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingCollectPinFragment(locationId,
        serialNo)

    @CheckResult
    public fun actionHomegridPairingCollectSerialNoFragmentToHomegridPairingConnectionIntroFragment(
      locationId: String,
      serialNo: String,
    ): NavDirections =
        ActionHomegridPairingCollectSerialNoFragmentToHomegridPairingConnectionIntroFragment(locationId,
        serialNo)

    @CheckResult
    public fun actionDraleRoManualPairingFragmentToHomegridPairingFragment(
      locationId: String,
      serialNo: String,
    ): NavDirections =
        ActionDraleRoManualPairingFragmentToHomegridPairingFragment(locationId,
        serialNo)
  }
}
