/*
 * Defines the only navigation action out of the Ethernet onboarding step, leading to the
 * connecting step. It packs serialNo and locationId under the same keys that the argument class
 * reads. The private constructor leaves the companion function as the way to obtain the action.
 * @CheckResult flags calls whose returned NavDirections is discarded without navigating.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingConnectionEthernetFragmentDirections private constructor() {
  data class
      ActionHomegridOnboardingConnectionEthernetFragmentToHomegridOnboardingConnectionConnectingFragment(
    val serialNo: String,
    val locationId: String,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_homegridOnboardingConnectionEthernetFragment_to_homegridOnboardingConnectionConnectingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serialNo", this.serialNo)
        result.putString("locationId", this.locationId)
        return result
      }
  }

  companion object {
    @CheckResult
    fun
        actionHomegridOnboardingConnectionEthernetFragmentToHomegridOnboardingConnectionConnectingFragment(serialNo:
        String, locationId: String): NavDirections =
        ActionHomegridOnboardingConnectionEthernetFragmentToHomegridOnboardingConnectionConnectingFragment(serialNo,
        locationId)
  }
}
