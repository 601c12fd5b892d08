/*
 * Builds the navigation directions for the two exits from the Wi-Fi screen. Each one wraps its
 * action id from the navigation resources and carries no arguments.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

/**
 * The private constructor means only the companion functions are used.
 */
class WiFiScreenFragmentDirections private constructor() {
  companion object {
    fun actionWiFiScreenFragmentToWiFiPasswordScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_WiFiScreenFragment_to_WiFiPasswordScreenFragment)

    fun actionWiFiScreenFragmentToWiFiRetryScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_WiFiScreenFragment_to_WiFiRetryScreenFragment)
  }
}
