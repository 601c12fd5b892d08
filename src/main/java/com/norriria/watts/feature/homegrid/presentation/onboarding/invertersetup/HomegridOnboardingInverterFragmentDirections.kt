/*
 * Builds the navigation action that takes an inverter's serial number and a location id from the
 * inverter setup screen to the add location screen. The companion factory returns a data class
 * whose arguments bundle and action id the navigation library reads when it navigates.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridOnboardingInverterFragmentDirections {
    companion object {
        /**
         * Action for moving from the inverter setup screen to the add location screen
         */
        fun actionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(
            serialNo: String,
            locationId: String
        ): NavDirections {
            return ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(serialNo, locationId)
        }
    }

    /**
     * Action for moving from the inverter setup screen to the add location screen
     */
    data class ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(
        val serialNo: String,
        val locationId: String
    ) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                // The keys must match the argument names the destination reads. Both values are
                // stored as strings, and a new Bundle is built each time the property is read.
                putString("serialNo", this@ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment.serialNo)
                putString("locationId", this@ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment.locationId)
            }
        override val actionId: Int = R.id.action_homeGridSetupInverterFragment_to_homeGridSetupAddLocationFragment
        override fun toString():String = "ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment(serialNo=$serialNo, locationId=$locationId)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionHomeGridSetupInverterFragmentToHomeGridSetupAddLocationFragment) {
                return false
            }
            if (this.serialNo != other.serialNo) return false
            if (this.locationId != other.locationId) return false
            return true
        }
        /**
         * Combines the two fields with a multiplier of 31, so hashes 1 and 2 give 1 * 31 + 2 = 33.
         * Objects that equals treats as equal therefore get equal hashes.
         */
        override fun hashCode():Int = this.serialNo.hashCode() * 31 + this.locationId.hashCode()
    }
}
