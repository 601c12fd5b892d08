/*
 * Supplies the navigation action from the Wi-Fi password screen to the Wi-Fi retry screen. The
 * private constructor leaves the companion function as the only way in.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.wifi

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R

public class WiFiPasswordScreenFragmentDirections private constructor() {
  public companion object {
    public fun actionWiFiPasswordScreenFragmentToWiFiRetryScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_WiFiPasswordScreenFragment_to_WiFiRetryScreenFragment)
  }
}
