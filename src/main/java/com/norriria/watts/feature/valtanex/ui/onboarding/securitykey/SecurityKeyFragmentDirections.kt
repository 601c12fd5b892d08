/*
 * Builds the argument-free navigation action that leads from the security-key screen to the
 * serial-number screen.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.securitykey

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

/**
 * The private constructor leaves the companion function as the only way to get the action.
 */
class SecurityKeyFragmentDirections private constructor() {
  companion object {
    fun actionSecurityKeyFragmentToSerialNumberScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_security_key_fragment_to_serialNumberScreenFragment)
  }
}
