/*
 * Supplies the argument-free NavDirections for the one forward action out of this step; the
 * private constructor leaves the companion function as the only way to get it.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.preconsentenerginetunstable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class TelriTraPreConsentEnerginetUnstableFragmentDirections private constructor() {
  companion object {
    public fun actionTelriTraPreConsentEnerginetUnstableFragmentToTelriTraPreConsentManualNavigationInformationFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_telriTraPreConsentEnerginetUnstableFragment_to_telriTraPreConsentManualNavigationInformationFragment)
  }
}
