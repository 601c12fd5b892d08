/*
 * Navigation directions for the unstable pre-consent fragment, offering one argument-free action
 * to the manual navigation information screen.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor leaves the companion as the only way in.
 */
public class TelriTraPreConsentEnerginetUnstableFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult warns when a direction is built but never passed to navigation.
     */
    @CheckResult
    public fun
        actionTelriTraPreConsentEnerginetUnstableFragmentToTelriTraPreConsentManualNavigationInformationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_telriTraPreConsentEnerginetUnstableFragment_to_telriTraPreConsentManualNavigationInformationFragment)
  }
}
