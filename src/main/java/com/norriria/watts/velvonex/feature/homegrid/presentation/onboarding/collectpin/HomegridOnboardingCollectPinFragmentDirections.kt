/*
 * Describes the one navigation action from the collect-pin screen to the system settings screen,
 * carrying serialNo and locationId. The companion factory builds the action and returns it as
 * NavDirections, so a NavController can read the action's actionId and arguments from it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

class HomegridOnboardingCollectPinFragmentDirections private constructor() {
    data class ActionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int = com.norriria.watts.R.id.action_homeGridSetupCollectPinFragment_to_homegridSystemSettingsFragment

        /**
         * Builds a new Bundle on each access, using the same keys that
         * HomegridOnboardingCollectPinFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serialNo", this.serialNo)
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {
        @CheckResult
        public fun actionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(serialNo: String,
            locationId: String): NavDirections =
                ActionHomeGridSetupCollectPinFragmentToHomegridSystemSettingsFragment(serialNo, locationId)
    }
}
