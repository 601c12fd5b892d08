/*
 * Builds the NavDirections the settings fragment navigates with: one delegates to the graph's
 * global dashboard action, and the other two wrap action ids that take no arguments.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.ValtaNexSettingsNavGraphDirections

public class SettingsScreenFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        ValtaNexSettingsNavGraphDirections.actionGlobalDashboardFragment()

    @CheckResult
    public fun actionSettingsScreenFragmentToConnectMeterScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsScreenFragment_to_connectMeterScreenFragment)

    @CheckResult
    public fun actionSettingsScreenFragmentToRemoveValtaNexFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsScreenFragment_to_removeValtaNexFragment)
  }
}
