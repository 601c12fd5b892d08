/*
 * Builds the navigation action from the add-location screen to the setup-finished screen, carrying
 * only the location id. Callers get it from the companion factory, and the navigator uses actionId
 * to pick the destination and arguments to get the Bundle it delivers.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor stops instances of the outer class; only the nested action and the
 * factory are meant to be used.
 */
class HomegridOnboardingAddLocationFragmentDirections private constructor() {
    data class ActionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(
        val locationId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_HomeGridSetupAddLocationFragment_to_HomeGridSetupFinishedFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, keyed "locationId", and the destination must
                // read it under that same key.
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {
        @CheckResult
        fun actionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(locationId: String): NavDirections =
                ActionHomeGridSetupAddLocationFragmentToHomeGridSetupFinishedFragment(locationId)
    }
}
