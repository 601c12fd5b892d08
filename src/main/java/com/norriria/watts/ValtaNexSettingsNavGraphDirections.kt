/*
 * Offers one static factory that returns directions for the action_global_dashboard_fragment
 * action, which carry an empty argument Bundle.
 */
package com.norriria.watts

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 1)
public class ValtaNexSettingsNavGraphDirections private constructor() {
  public companion object {
    @CheckResult
    @JvmStatic
    public fun actionGlobalDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dashboard_fragment)
  }
}
