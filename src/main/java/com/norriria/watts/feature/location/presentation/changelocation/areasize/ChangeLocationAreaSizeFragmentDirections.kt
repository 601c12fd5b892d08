/*
 * Navigation directions from the change-location area-size screen, with one action back to the
 * location settings screen that carries no arguments.
 */
package com.norriria.watts.feature.location.presentation.changelocation.areasize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class ChangeLocationAreaSizeFragmentDirections private constructor() {
  public companion object {
    public fun actionOnBackToLocationSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBackToLocationSettingsFragment)
  }
}
