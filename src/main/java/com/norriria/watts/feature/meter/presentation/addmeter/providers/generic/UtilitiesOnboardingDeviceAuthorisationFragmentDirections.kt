/*
 * Provides the navigation action from the device authorisation screen to the device select screen,
 * with no arguments.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.generic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class UtilitiesOnboardingDeviceAuthorisationFragmentDirections private constructor() {
  companion object {
    /**
     * Returns a fresh action that carries only the destination action id and no argument bundle.
     */
    fun actionGenericOnboardingDeviceAuthorisationFragmentToGenericOnboardingDeviceSelectFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_generic_Onboarding_DeviceAuthorisation_fragment_to_generic_Onboarding_DeviceSelect_fragment)
  }
}
