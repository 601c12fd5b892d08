/*
 * Builds the argument-free navigation action that goes from the retry fragment to the Wi-Fi
 * fragment, used when a step event arrives.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

class WiFiRetryScreenFragmentDirections {
    companion object {
        fun actionWiFiRetryScreenFragmentToWiFiScreenFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_WiFiRetryScreenFragment_to_WiFiScreenFragment)
    }
}
