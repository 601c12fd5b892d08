/*
 * Builds the navigation actions that lead out of the Wi-Fi setup screen. Each nested data class
 * pairs a fixed action id from R with a Bundle that holds the serial number and location id under
 * the keys "serialNo" and "locationId". The companion functions are the entry points and return
 * each class typed as NavDirections, so callers pass them to navigation without naming the class.
 * The private constructor means the outer class only serves as a namespace.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 0)
class HomegridOnboardingWifiSetupFragmentDirections private constructor() {
  public data class ActionHomeGridOnboardingWifiSetupFragmentToHomeGridOnboardingSystemSettingsFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeGridOnboardingWifiSetupFragment_to_homeGridOnboardingSystemSettingsFragment

    /**
     * The Bundle is rebuilt on every read. Its keys must match the argument names the destination
     * declares, or the values will not be found there.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  /**
   * Takes the same two arguments as the class above, and only the action id differs.
   */
  public data class ActionHomeGridWifiSetupFragmentToHomeGridSetupCollectPinFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeGridWifiSetupFragment_to_homeGridSetupCollectPinFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    public fun actionHomeGridOnboardingWifiSetupFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo: String, locationId: String): NavDirections = ActionHomeGridOnboardingWifiSetupFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, locationId)

    public fun actionHomeGridWifiSetupFragmentToHomeGridSetupCollectPinFragment(serialNo: String, locationId: String): NavDirections = ActionHomeGridWifiSetupFragmentToHomeGridSetupCollectPinFragment(serialNo, locationId)
  }
}
