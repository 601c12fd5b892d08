/*
 * Supplies the action that moves from the details step to the heating step. It carries no
 * arguments, because the values travel through the shared ViewModel.
 */
package com.norriria.watts.feature.location.presentation.addlocation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class LocationDetailsFragmentDirections private constructor() {
    companion object {
        fun actionLocationDetailsFragmentToLocationHeatingOptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_locationDetailsFragment_to_locationHeatingOptionsFragment)
    }
}
