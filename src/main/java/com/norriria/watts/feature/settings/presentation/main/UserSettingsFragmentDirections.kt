/*
 * Maps each outgoing settings-screen action to a NavDirections value, the form
 * UserSettingsFragment hands to navigate. The argument-free actions wrap only the action's
 * resource id, so their arguments bundle is empty.
 */
package com.norriria.watts.feature.settings.presentation.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

class UserSettingsFragmentDirections {
    companion object {
        fun actionSettingsFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_changePasswordFragment)

        fun actionSettingsFragmentToChangeUserEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeUserEmailFragment)

        fun actionSettingsFragmentToChangeUserNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_changeUserNameFragment)

        fun actionSettingsFragmentToConsentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_consentFragment)

        /**
         * Unlike the other actions, this one carries an argument: the location id, into the
         * locations graph.
         */
        fun actionSettingsFragmentToLocationsNavGraph(
            locationId: String,
        ): NavDirections = ActionSettingsFragmentToLocationsNavGraph(locationId)

        fun actionSettingsFragmentToPrivacyPolicyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_privacyPolicyFragment)

        fun actionSettingsFragmentToTermsAndConditionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_termsAndConditionsFragment)
    }

    /**
     * Being a data class, two instances with the same locationId are equal and have the same hash.
     */
    data class ActionSettingsFragmentToLocationsNavGraph(
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_settingsFragment_to_locationsNavGraph

        /**
         * A new Bundle is built on every read. The key locationId must match the argument name the
         * destination declares for the value to arrive.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }
}
