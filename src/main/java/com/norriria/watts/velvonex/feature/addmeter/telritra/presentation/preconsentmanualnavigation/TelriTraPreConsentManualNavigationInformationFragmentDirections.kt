/*
 * Holds the typed navigation actions for the manual-navigation fragment; its single action leads
 * to the consent fragment and carries no arguments.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

class TelriTraPreConsentManualNavigationInformationFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult is there because the returned directions have no effect until they are passed to
     * a navigate call.
     */
    @CheckResult
    fun actionTelriTraPreConsentManualNavigationInformationFragmentToTelriTraConsentFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_telriTraPreConsentManualNavigationInformationFragment_to_telriTraConsentFragment)
  }
}
