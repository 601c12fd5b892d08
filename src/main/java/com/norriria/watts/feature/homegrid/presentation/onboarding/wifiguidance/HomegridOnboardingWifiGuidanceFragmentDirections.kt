/*
 * Builds the navigation requests for three actions leaving the wifi guidance destination. Each
 * companion factory wraps a serial number and a location id in a data class. That class pairs the
 * action's resource id with a getter that packs both strings into a Bundle under the keys
 * "serialNo" and "locationId". The receiving destination reads its arguments by these exact keys;
 * the nav args class in this package reads "serialNo", so renaming a key on either side breaks the
 * hand-off.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingWifiGuidanceFragmentDirections {
    companion object {
        /**
         * Each factory only forwards its two strings to the matching data class. Because the
         * result is typed as NavDirections, callers see just an action id and a Bundle.
         */
        fun actionHomeGridSetupWifiGuidanceFragmentToHomeGridWifiSetupFragment(
            serialNo: String,
            locationId: String,
        ): NavDirections {
            return ActionHomeGridSetupWifiGuidanceFragmentToHomeGridWifiSetupFragment(serialNo, locationId)
        }

        fun actionHomeGridOnboardingWifiGuidanceFragmentToHomeGridOnboardingSystemSettingsFragment(
            serialNo: String,
            locationId: String,
        ): NavDirections {
            return ActionHomeGridOnboardingWifiGuidanceFragmentToHomeGridOnboardingSystemSettingsFragment(
                serialNo,
                locationId
            )
        }

        fun actionHomeGridSetupWifiGuidanceFragmentToHomeGridSetupCollectPinFragment(
            serialNo: String,
            locationId: String
        ): NavDirections {
            return ActionHomeGridSetupWifiGuidanceFragmentToHomeGridSetupCollectPinFragment(serialNo, locationId)
        }
    }

    data class ActionHomeGridSetupWifiGuidanceFragmentToHomeGridWifiSetupFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        /**
         * Set once per instance from the generated R ids, so each data class always targets
         * exactly one graph action.
         */
        override val actionId: Int =
            R.id.action_homeGridSetupWifiGuidanceFragment_to_homeGridWifiSetupFragment

        /**
         * The getter builds a new Bundle on every read, so changing a Bundle that was handed out
         * never alters a later one. Being a data class, two instances with equal serialNo and
         * locationId compare equal.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("serialNo", this.serialNo)
            result.putString("locationId", this.locationId)
            return result
        }
    }

    data class ActionHomeGridOnboardingWifiGuidanceFragmentToHomeGridOnboardingSystemSettingsFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_homeGridOnboardingWifiGuidanceFragment_to_homeGridOnboardingSystemSettingsFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("serialNo", this.serialNo)
            result.putString("locationId", this.locationId)
            return result
        }
    }

    data class ActionHomeGridSetupWifiGuidanceFragmentToHomeGridSetupCollectPinFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_homeGridSetupWifiGuidanceFragment_to_homeGridSetupCollectPinFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putString("serialNo", this.serialNo)
            result.putString("locationId", this.locationId)
            return result
        }
    }
}
