/*
 * Builds the navigation actions leading away from the location screen; each factory wraps a fixed
 * action id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.norriria.watts.feature.valtanex.ui.onboarding.location

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The fragment calls these factories through the companion without creating an instance.
 */
class SelectLocationScreenFragmentDirections {

    companion object {
        fun actionValtaNexSelectLocationFragmentToScanQrCodeFragment(): NavDirections {
            return ActionOnlyNavDirections(2131362157)
        }

        fun actionValtaNexSelectLocationFragmentToSecurityKeyFragment(): NavDirections {
            return ActionOnlyNavDirections(2131362158)
        }

        fun actionValtaNexSelectLocationFragmentToValtaNexSelectMeterTypeFragment(): NavDirections {
            return ActionOnlyNavDirections(2131362159)
        }
    }
}
