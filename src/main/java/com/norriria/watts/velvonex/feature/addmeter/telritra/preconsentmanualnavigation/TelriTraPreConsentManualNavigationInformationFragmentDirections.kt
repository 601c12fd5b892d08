/*
 * Supplies the action from the pre-consent manual navigation screen to the consent screen as a
 * bare action id with no arguments. The private constructor leaves only the companion function
 * usable.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentmanualnavigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class TelriTraPreConsentManualNavigationInformationFragmentDirections private constructor() {
  companion object {
    fun
        actionTelriTraPreConsentManualNavigationInformationFragmentToTelriTraConsentFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_telriTraPreConsentManualNavigationInformationFragment_to_telriTraConsentFragment)
  }
}
