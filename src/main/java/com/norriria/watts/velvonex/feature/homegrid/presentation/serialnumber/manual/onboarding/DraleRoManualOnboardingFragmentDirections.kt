/*
 * Packages the two strings from serial-number entry, serialNo and locationId, into navigation
 * directions toward three possible next screens. Callers pick one of the companion factories,
 * which wraps the strings in a nested data class. The navigation library then reads its actionId
 * to choose the route and its arguments Bundle to deliver the values. The three classes have the
 * same shape and differ only in the action resource they point at.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class DraleRoManualOnboardingFragmentDirections private constructor() {
  public data class ActionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    /**
     * This value is fixed per class, so data-class equality and hashing depend only on serialNo
     * and locationId.
     */
    public override val actionId: Int =
        R.id.action_home_grid_onboarding_collect_serial_no_fragment_to_home_grid_onboarding_system_settings_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, so changes made to one returned Bundle never reach
        // later reads.
        val result = Bundle()
        // The destination finds each value only under this exact key string.
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * This class carries the same two arguments as the one above, but points at the PIN-collection
   * action.
   */
  public data class ActionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_home_grid_setup_collect_serial_no_fragment_to_home_grid_setup_collect_pin_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomeGridSetupCollectSerialNoFragmentToHomegridOnboardingConnectionIntroFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_home_grid_setup_collect_serial_no_fragment_to_homegrid_onboarding_connection_intro_fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    /**
     * Lint warns if the returned directions are discarded instead of being passed on to
     * navigation.
     */
    @CheckResult
    public fun actionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo: String, locationId: String): NavDirections = ActionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, locationId)

    @CheckResult
    public fun actionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(serialNo: String, locationId: String): NavDirections = ActionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(serialNo, locationId)

    @CheckResult
    public fun actionHomeGridSetupCollectSerialNoFragmentToHomegridOnboardingConnectionIntroFragment(serialNo: String, locationId: String): NavDirections = ActionHomeGridSetupCollectSerialNoFragmentToHomegridOnboardingConnectionIntroFragment(serialNo, locationId)
  }
}
