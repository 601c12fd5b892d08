/*
 * Builds the two NavDirections that leave the connection intro, one toward Ethernet setup and one
 * toward Wi-Fi setup. Each carries the action id and a Bundle with serialNo and locationId under
 * the same keys that the destination argument classes read. Callers use the companion factories,
 * which return the plain NavDirections type.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingConnectionIntroFragmentDirections {
  /**
   * As a data class, two instances with equal values compare equal.
   */
  data class ActionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionEthernetFragment(
    private val serialNo: String,
    private val locationId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homegridOnboardingConnectionIntroFragment_to_homegridOnboardingConnectionEthernetFragment

    /**
     * A new Bundle is built on each read, so changing one result does not affect later reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  data class ActionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionWifiFragment(
    private val serialNo: String,
    private val locationId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homegridOnboardingConnectionIntroFragment_to_homegridOnboardingConnectionWifiFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  companion object {
    /**
     * CheckResult flags a call whose returned directions are dropped instead of being passed to
     * navigation.
     */
    @CheckResult
    public
        fun actionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionEthernetFragment(serialNo:
        String, locationId: String): NavDirections =
        HomegridOnboardingConnectionIntroFragmentDirections.ActionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionEthernetFragment(serialNo,
        locationId)

    @CheckResult
    public
        fun actionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionWifiFragment(serialNo:
        String, locationId: String): NavDirections =
        HomegridOnboardingConnectionIntroFragmentDirections.ActionHomegridOnboardingConnectionIntroFragmentToHomegridOnboardingConnectionWifiFragment(serialNo,
        locationId)
  }
}
