package com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * Gives the single argument-free navigation action from authorisation to device selection. Only
 * the companion object is used.
 */
class NovafosAuthorisationFragmentDirections private constructor() {
    companion object {
        fun actionNovafosAuthorisationFragmentToNovafosSelectDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_novafos_authorisationFragment_to_novafos_selectDeviceFragment)
    }
}
