/*
 * Navigation directions from the change-location primary-heating screen, with one action to the
 * location-saved screen that carries no arguments.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class ChangeLocationPrimaryHeatingFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections has an empty argument Bundle, so the target screen gets only the
     * action id.
     */
    public fun actionChangeLocationPrimaryHeatingFragmentToLocationSavedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changeLocationPrimaryHeatingFragment_to_locationSavedFragment)
  }
}
