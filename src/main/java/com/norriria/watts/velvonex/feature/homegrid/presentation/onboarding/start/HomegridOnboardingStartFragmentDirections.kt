/*
 * Describes the one navigation action from the start screen to the intro onboarding screen. It
 * pairs the action id with a Bundle that holds locationId. The private constructor leaves the
 * companion factory and the nested data class as the only ways to build it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingStartFragmentDirections private constructor() {
    data class ActionHomeGridOnboardingStartFragmentToDraleRoIntroOnboardingFragment(
        val locationId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeGridOnboardingStartFragment_to_draleRoIntroOnboardingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must equal the one HomegridOnboardingStartFragmentArgs reads, or the
                // receiving screen fails with the "missing" exception. A fresh Bundle is built on
                // every read of arguments.
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {
        /**
         * Building the directions has no effect on its own; the result must be handed to a
         * navigate call.
         */
        @CheckResult
        fun actionHomeGridOnboardingStartFragmentToDraleRoIntroOnboardingFragment(locationId: String): NavDirections =
                ActionHomeGridOnboardingStartFragmentToDraleRoIntroOnboardingFragment(locationId)
    }
}
