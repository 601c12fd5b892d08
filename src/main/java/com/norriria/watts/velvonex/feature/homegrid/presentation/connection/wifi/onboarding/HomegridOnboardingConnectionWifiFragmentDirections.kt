/*
 * Builds the navigation action from the onboarding Wi-Fi screen to the connecting screen. The
 * companion factory wraps a serial number and location id in a data class; its actionId names the
 * navigation action and its arguments getter packs both strings into a Bundle under "serialNo" and
 * "locationId", which the destination must read back under the same keys.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means nothing creates this class; callers use only the companion
 * factory.
 */
class HomegridOnboardingConnectionWifiFragmentDirections private constructor() {
  public data class ActionHomegridOnboardingConnectionWifiFragmentToHomegridOnboardingConnectionConnectingFragment(
    public val serialNo: String,
    public val locationId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homegridOnboardingConnectionWifiFragment_to_homegridOnboardingConnectionConnectingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A new Bundle is built on every read, so changing one returned bundle never affects later
        // reads.
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionHomegridOnboardingConnectionWifiFragmentToHomegridOnboardingConnectionConnectingFragment(
      serialNo: String,
      locationId: String
    ): NavDirections =
        ActionHomegridOnboardingConnectionWifiFragmentToHomegridOnboardingConnectionConnectingFragment(serialNo, locationId)
  }
}
