/*
 * Builds the navigation requests that leave the onboarding system settings screen, either to Wi-Fi
 * setup or to inverter setup. Each companion function wraps serialNo and locationId in a private
 * data class implementing NavDirections. The navigation controller reads actionId from that object
 * to choose the route, and reads its arguments Bundle to pass both strings on to the destination.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 0)
public class HomegridOnboardingSystemSettingsFragmentDirections {
  public companion object {
    public fun actionHomeGridOnboardingSystemSettingsFragmentToHomeGridOnboardingWifiSetupFragment(
      serialNo: String,
      locationId: String,
    ): NavDirections =
        ActionHomeGridOnboardingSystemSettingsFragmentToHomeGridOnboardingWifiSetupFragment(serialNo,
        locationId)

    public fun actionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(
      serialNo: String,
      locationId: String,
    ): NavDirections =
        ActionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(serialNo, locationId)
  }

  private data class ActionHomeGridOnboardingSystemSettingsFragmentToHomeGridOnboardingWifiSetupFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homeGridOnboardingSystemSettingsFragment_to_homeGridOnboardingWifiSetupFragment

    /**
     * A new Bundle is built on every read, so changes made to one returned Bundle never reach
     * later reads. The keys must match the argument names the Wi-Fi setup destination declares.
     */
    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  private data class ActionHomegridSystemSettingsFragmentToHomeGridSetupInverterFragment(
    public val serialNo: String,
    public val locationId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homegridSystemSettingsFragment_to_homeGridSetupInverterFragment

    /**
     * Uses the same string keys as the Wi-Fi action, so both destinations receive serialNo and
     * locationId under identical names.
     */
    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }
}
