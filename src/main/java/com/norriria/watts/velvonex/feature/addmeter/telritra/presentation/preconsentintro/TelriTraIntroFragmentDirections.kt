/*
 * Exposes the only navigation action from the intro fragment, to the pre-consent information
 * screen; ActionOnlyNavDirections carries the action id and no arguments.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

class TelriTraIntroFragmentDirections {
  companion object {
    fun actionTelriTraIntroFragmentToTelriTraPreConsentInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_telriTraIntroFragment_to_telriTraPreConsentInformationFragment)
  }
}
