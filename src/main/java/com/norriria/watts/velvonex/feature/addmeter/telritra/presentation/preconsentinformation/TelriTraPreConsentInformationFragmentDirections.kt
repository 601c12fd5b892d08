/*
 * Only builds navigation actions and holds no state, so the screen fragment's continue handler can
 * build the action and pass it to safeNavigate without restating the destination ID.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means the actions are reached only through the companion object.
 */
class TelriTraPreConsentInformationFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions; nothing is passed to the Energinet unstable step.
     */
    public fun actionTelriTraPreConsentInformationFragmentToTelriTraPreConsentEnerginetUnstableFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_telriTraPreConsentInformationFragment_to_telriTraPreConsentEnerginetUnstableFragment)
  }
}
