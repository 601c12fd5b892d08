/*
 * Builds the navigation actions that leave a Bluetooth serial-number onboarding screen, along with
 * the serial number and location id that each target needs. Callers use the companion's factory
 * functions, which wrap their arguments in one of four data classes implementing NavDirections.
 * Each class pairs a fixed resource action id with a Bundle built from its fields under string
 * keys. The self action reopens the same screen and carries only the location id.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
public class DraleRoBluetoothOnboardingFragmentDirections private constructor() {
  public companion object {
    /**
     * The returned directions do nothing until passed to a navigation call, so a discarded result
     * is flagged.
     */
    @CheckResult
    public fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(
        serialNo: String,
        locationId: String,
    ): NavDirections =
        ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(serialNo,
        locationId)

    @CheckResult
    public fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(
        serialNo: String,
        locationId: String,
    ): NavDirections =
        ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo,
        locationId)

    @CheckResult
    public
        fun actionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingConnectionIntroFragment(serialNo:
        String, locationId: String): NavDirections =
        ActionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingConnectionIntroFragment(serialNo,
        locationId)

    @CheckResult
    public fun actionDraleRoBluetoothOnboardingFragmentSelf(locationId: String):
        NavDirections = ActionDraleRoBluetoothOnboardingFragmentSelf(locationId)
  }

  public data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingCollectPinFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridOnboarding_serialNoBluetooth_fragment_to_homeGridOnboarding_collectPinFragment

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle never reach this object.
     * The values are stored under the keys "serialNo" and "locationId".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomeGridOnboardingSystemSettingsFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridOnboarding_serialNoBluetooth_fragment_to_homeGridOnboarding_SystemSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomegridOnboardingSerialNoBluetoothFragmentToHomegridOnboardingConnectionIntroFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridOnboarding_serialNoBluetooth_fragment_to_homegridOnboarding_connectionIntroFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * As a data class, equality depends only on locationId. For example, two instances built with
   * "a" compare equal.
   */
  public data class ActionDraleRoBluetoothOnboardingFragmentSelf(
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_draleRoBluetoothOnboardingFragment_self

    /**
     * Only "locationId" is written, so reading "serialNo" from this Bundle finds nothing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }
}
