/*
 * Builds the navigation directions that leave the onboarding system settings screen. Each of the
 * two nested data classes pairs one fixed action id with a Bundle holding serialNo and locationId,
 * and the companion factories return them typed only as NavDirections. The serialNo key matches
 * serialNoArg, which the nav args in this package read back.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings

import com.norriria.watts.R
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

public class HomegridOnboardingSystemSettingsFragmentDirections private constructor() {
  public data class ActionHomeGridOnboardingSystemSettingsFragmentToHomegridOnboardingConnectionIntroFragment(
    public val serialNo: String,
    public val locationId: String
  ) : NavDirections {
    /**
     * The action id is fixed per class, so choosing the class chooses the destination. Only the
     * two strings vary between instances.
     */
    public override val actionId: Int =
        R.id.action_homeGrid_onboarding_system_settings_fragment_to_homegrid_onboarding_connectionIntroFragment

    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle never affects later
     * reads or the data class fields.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public data class ActionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(
    public val serialNo: String,
    public val locationId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegrid_system_settings_fragment_to_homeGridSetupInverterFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomeGridOnboardingSystemSettingsFragmentToHomegridOnboardingConnectionIntroFragment(
      serialNo: String,
      locationId: String
    ): NavDirections =
        ActionHomeGridOnboardingSystemSettingsFragmentToHomegridOnboardingConnectionIntroFragment(serialNo,
        locationId)

    @CheckResult
    public fun actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(
      serialNo: String,
      locationId: String
    ): NavDirections = ActionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(serialNo,
        locationId)
  }
}
