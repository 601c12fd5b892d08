/*
 * Describes the single navigation action from the add-location screen to the setup-finished
 * screen, which carries a location id. The companion factory builds the action, and the navigation
 * controller reads its action id and argument bundle.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.addlocation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.norriria.watts.R

@StabilityInferred(parameters = 0)
class HomegridOnboardingAddLocationFragmentDirections {
    data class ActionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(val locationId: String) : NavDirections {
        override val actionId: Int = R.id.action_homeGridSetupAddLocationFragment_to_homeGridSetupFinishedFragment

        /**
         * A new Bundle is built on each read, holding the id under the key "locationId".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {
        fun actionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(locationId: String): NavDirections =
            ActionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(locationId)
    }
}
