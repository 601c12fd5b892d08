/*
 * Exposes the global dashboard action through a holder that cannot be instantiated, delegating to
 * ValtaNexSettingsNavGraphDirections.
 */
package com.norriria.watts.feature.valtanex.ui.settings.remove

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.ValtaNexSettingsNavGraphDirections

class RemoveValtaNexScreenFragmentDirections private constructor() {
    companion object {
        /**
         * CheckResult flags callers that build the directions without using them.
         */
        @CheckResult
        fun actionGlobalDashboardFragment(): NavDirections =
            ValtaNexSettingsNavGraphDirections.actionGlobalDashboardFragment()
    }
}
