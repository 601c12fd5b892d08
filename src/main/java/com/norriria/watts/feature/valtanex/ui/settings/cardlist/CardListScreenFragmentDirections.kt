/*
 * Navigation directions for the card list screen, where each factory only builds a NavDirections
 * and does not navigate, and @CheckResult flags any call whose result is ignored.
 */
package com.norriria.watts.feature.valtanex.ui.settings.cardlist

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norriria.watts.R
import com.norriria.watts.ValtaNexSettingsNavGraphDirections

public class CardListScreenFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        ValtaNexSettingsNavGraphDirections.actionGlobalDashboardFragment()

    @CheckResult
    public fun actionCardListScreenFragmentToSettingsScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardListScreenFragment_to_settings_screen_fragment)

    @CheckResult
    public fun autoActionCardListScreenFragmentToSettingsScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.auto_action_cardListScreenFragment_to_settings_screen_fragment)
  }
}
