/*
 * Builds the navigation directions that lead from this fragment to the consent screen, wrapping
 * only the action ID and no arguments.
 */
package com.norriria.watts.feature.energinet.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class EnerginetFragmentDirections {
    companion object {
        fun actionEnerginetFragmentToEnerginetConsentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_energinetFragment_to_energinetConsentFragment)
    }
}
