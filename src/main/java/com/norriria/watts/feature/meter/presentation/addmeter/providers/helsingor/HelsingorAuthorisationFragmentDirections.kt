/*
 * Provides the one navigation action from the Helsingor authorisation screen to device selection;
 * it carries no arguments, and the class cannot be instantiated.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HelsingorAuthorisationFragmentDirections private constructor() {
  companion object {
    public fun actionHelsingorAuthorisationFragmentToHelsingorSelectDeviceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_helsingor_authorisation_fragment_to_helsingor_select_device_fragment)
  }
}
