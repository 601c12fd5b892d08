package com.norriria.watts.feature.settings.presentation.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import directions.AddReadingNavDirections

/**
 * Navigation actions from the settings screen. Each action id must exist in the graph holding this
 * destination, otherwise navigate throws IllegalArgumentException.
 */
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
         * Unlike the other actions, this one has no R action id. AddReadingNavDirections carries
         * the location id into the locations graph.
         */
        fun actionSettingsFragmentToLocationsNavGraph(
            locationId: String,
        ): NavDirections = AddReadingNavDirections(locationId)

        fun actionSettingsFragmentToPrivacyPolicyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_privacyPolicyFragment)

        fun actionSettingsFragmentToTermsAndConditionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_termsAndConditionsFragment)
    }
}
