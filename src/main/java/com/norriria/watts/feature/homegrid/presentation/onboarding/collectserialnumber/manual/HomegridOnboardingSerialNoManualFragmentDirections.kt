/*
 * Builds the navigation actions that leave the manual serial-number screen for three destinations,
 * each carrying a serial number and a location id. Callers use the companion factory functions,
 * which return the NavDirections interface. Each data class pairs a fixed action id with a Bundle
 * built on demand under the keys serialNo and locationId. The receiving destinations must read
 * those same key strings, since nothing else links the two sides.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * classes and the factory functions.
 */
class HomegridOnboardingSerialNoManualFragmentDirections private constructor() {

    data class ActionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homeGridOnboardingCollectSerialNoFragment_to_homeGridOnboardingSystemSettingsFragment

        /**
         * A new Bundle is built on every read, so edits to a returned Bundle are not kept by the
         * action.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("serialNo", serialNo)
                putString("locationId", locationId)
            }
    }

    /**
     * Each factory returns the NavDirections type, so callers can pass the result straight to a
     * navigate call without naming the concrete class.
     */
    companion object {
        fun actionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo: String, locationId: String): NavDirections =
            ActionHomeGridOnboardingCollectSerialNoFragmentToHomeGridOnboardingSystemSettingsFragment(serialNo, locationId)

        fun actionHomeGridSetupCollectSerialNoFragmentToHomeGridWifiSetupGuidanceFragment(serialNo: String, locationId: String): NavDirections =
            ActionHomeGridSetupCollectSerialNoFragmentToHomeGridWifiSetupGuidanceFragment(serialNo, locationId)

        fun actionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(serialNo: String, locationId: String): NavDirections =
            ActionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(serialNo, locationId)

    }

    data class ActionHomeGridSetupCollectSerialNoFragmentToHomeGridWifiSetupGuidanceFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homeGridSetupCollectSerialNoFragment_to_homeGridWifiSetupGuidanceFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("serialNo", serialNo)
                putString("locationId", locationId)
            }
    }

    data class ActionHomeGridSetupCollectSerialNoFragmentToHomeGridSetupCollectPinFragment(
        val serialNo: String,
        val locationId: String,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homeGridSetupCollectSerialNoFragment_to_homeGridSetupCollectPinFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("serialNo", serialNo)
                putString("locationId", locationId)
            }
    }
}
