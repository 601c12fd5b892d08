/*
 * Navigation directions offered from the connect-meter screen: a local action back to the wifi
 * settings screen and the graph's global dashboard action.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.ValtaNexSettingsNavGraphDirections

public class ConnectMeterScreenFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionConnectMeterScreenFragmentToWifiSettingsScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectMeterScreenFragment_to_wifiSettingsScreenFragment)

    /**
     * Delegates to the settings graph's global action, so it matches the direction the other
     * screens return.
     */
    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        ValtaNexSettingsNavGraphDirections.actionGlobalDashboardFragment()
  }
}
