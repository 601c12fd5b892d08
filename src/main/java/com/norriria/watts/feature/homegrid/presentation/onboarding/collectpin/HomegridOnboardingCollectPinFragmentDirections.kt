/*
 * Builds the NavDirections for the two actions that leave the PIN collection screen: one to Wi-Fi
 * setup and one to system settings. Callers use the companion factories, which return private data
 * classes typed only as NavDirections. Each pairs an action id resource with a Bundle holding
 * serialNo and locationId, under the same keys that HomegridOnboardingCollectPinFragmentArgs
 * reads. The private constructor leaves the class as a namespace for those factories.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectpin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class HomegridOnboardingCollectPinFragmentDirections private constructor() {
  private data class ActionHomeGridOnboardingCollectPinFragmentToHomeGridOnboardingWifiSetupFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeGridOnboardingCollectPinFragment_to_homeGridOnboardingWifiSetupFragment

    /**
     * The getter builds a fresh Bundle on every read, so edits to one returned Bundle do not show
     * up in the next.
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
   * Differs from the Wi-Fi setup action only in its actionId; it uses the same argument keys and
   * Bundle layout.
   */
  private data class ActionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeGridSetupCollectPinFragment_to_homegridSystemSettingsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    public fun actionHomeGridOnboardingCollectPinFragmentToHomeGridOnboardingWifiSetupFragment(
      serialNo: String,
      locationId: String,
    ): NavDirections =
        ActionHomeGridOnboardingCollectPinFragmentToHomeGridOnboardingWifiSetupFragment(serialNo,
        locationId)

    public fun actionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(
      serialNo: String,
      locationId: String,
    ): NavDirections =
        ActionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(serialNo, locationId)
  }
}
