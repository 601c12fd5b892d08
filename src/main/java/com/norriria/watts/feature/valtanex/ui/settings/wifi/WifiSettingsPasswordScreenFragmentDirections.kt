/*
 * Gives the password screen a dashboard navigation action by delegating to the global action of
 * the settings nav graph. The private constructor blocks outside instantiation.
 */
package com.norriria.watts.feature.valtanex.ui.settings.wifi

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.ValtaNexSettingsNavGraphDirections

class WifiSettingsPasswordScreenFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGlobalDashboardFragment(): NavDirections =
        ValtaNexSettingsNavGraphDirections.actionGlobalDashboardFragment()
  }
}
