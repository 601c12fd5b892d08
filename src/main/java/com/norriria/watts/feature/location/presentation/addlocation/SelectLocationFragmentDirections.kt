/*
 * Builds the navigation action from the select-location screen to the location details screen. The
 * action carries no arguments, so ActionOnlyNavDirections needs only the action id.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 1)
class SelectLocationFragmentDirections {
  companion object {
    public fun actionSelectLocationFragmentToLocationDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectLocationFragment_to_locationDetailsFragment)
  }
}
