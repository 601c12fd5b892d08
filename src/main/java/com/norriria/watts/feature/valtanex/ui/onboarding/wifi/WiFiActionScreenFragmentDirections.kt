/*
 * Gives the Wi-Fi action fragment a typed way to build its single navigation action, which carries
 * only the action id and no arguments.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norriria.watts.R

public class WiFiActionScreenFragmentDirections private constructor() {
  public companion object {
    public fun actionWiFiActionScreenFragmentToWiFiScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_WiFiActionScreenFragment_to_WiFiScreenFragment)
  }
}
