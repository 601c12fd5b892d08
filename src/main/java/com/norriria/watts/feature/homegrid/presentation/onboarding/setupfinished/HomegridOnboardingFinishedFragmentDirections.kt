/*
 * Builds the navigation action from the finished-setup screen to the device list. It pairs the
 * action's resource id with a Bundle that carries locationId under the "locationId" key.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.setupfinished

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingFinishedFragmentDirections private constructor() {
  data class ActionHomeGridOnboardingFinishedFragmentToHomegridSettingsDeviceListFragment(
    public val locationId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeGridOnboardingFinishedFragment_to_homegridSettingsDeviceListFragment

    /**
     * Rebuilt on every access, so each read returns a new Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        return result
      }
  }

  public companion object {
    public fun actionHomeGridOnboardingFinishedFragmentToHomegridSettingsDeviceListFragment(
      locationId: String
    ): NavDirections =
        ActionHomeGridOnboardingFinishedFragmentToHomegridSettingsDeviceListFragment(locationId)
  }
}
