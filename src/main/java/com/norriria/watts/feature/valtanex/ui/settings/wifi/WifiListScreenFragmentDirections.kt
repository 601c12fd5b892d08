/*
 * Navigation directions offered from the wifi list screen: the graph's global dashboard action and
 * an argument-less action whose id leads to the wifi password screen.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.ValtaNexSettingsNavGraphDirections

public class WifiListScreenFragmentDirections private constructor() {
  public companion object {
    /**
     * Reuses the settings graph's global action, so it points where the other screens' dashboard
     * directions do.
     */
    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        ValtaNexSettingsNavGraphDirections.actionGlobalDashboardFragment()

    /**
     * The action id is named after wifiSettingsScreenFragment, not this class; that id is what
     * this direction passes to navigate.
     */
    @CheckResult
    public fun actionWifiSettingsScreenFragmentToWifiSettingsPasswordScreenFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_wifiSettingsScreenFragment_to_wifiSettingsPasswordScreenFragment)
  }
}
