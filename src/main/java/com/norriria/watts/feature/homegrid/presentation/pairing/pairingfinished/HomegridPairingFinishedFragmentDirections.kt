/*
 * Builds the navigation action from the pairing-finished destination to the dashboard, together
 * with its locationId argument. Because of the private constructor and the private action class,
 * callers can only get the action through the companion factory, which returns it typed as
 * NavDirections.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.pairingfinished

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridPairingFinishedFragmentDirections private constructor() {
    private data class ActionHomeGridSetupPairingFinishedFragmentToHomegridDashboardFragment(
        private val locationId: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_homeGridSetupPairingFinishedFragment_to_homegridDashboardFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, using the same "locationId" key that the
                // argument classes use.
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {
        fun actionHomeGridSetupPairingFinishedFragmentToHomegridDashboardFragment(locationId: String): NavDirections =
                ActionHomeGridSetupPairingFinishedFragmentToHomegridDashboardFragment(locationId)
    }
}
