/*
 * Builds the navigation actions that leave the meter-type selection screen, each as argument-free
 * NavDirections that callers pass straight to a NavController.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.metertype

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

/**
 * The private constructor prevents instances, so the actions are reached only through the
 * companion object.
 */
class SelectMeterTypeFragmentDirections private constructor() {
    companion object {
        fun actionValtaNexSelectMeterTypeFragmentToScanQrCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_valtaNexSelectMeterTypeFragment_to_scanQrCodeFragment)

        /**
         * SelectMeterTypeFragment navigates with this action when the onboarding step becomes
         * INPUT_KEY.
         */
        fun actionValtaNexSelectMeterTypeFragmentToSecurityKeyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_valtaNexSelectMeterTypeFragment_to_securityKeyFragment)
    }
}
