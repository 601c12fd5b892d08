/*
 * Builds the navigation actions that leave the connecting screen for either the pairing screen or
 * the PIN collection screen, each carrying a location id and a serial number. Each action class
 * pairs a fixed action id from R with an arguments Bundle under the keys "locationId" and
 * "serialNo". These are the keys that HomegridPairingConnectionConnectingFragmentArgs.fromBundle
 * reads. The companion factories return the actions typed as NavDirections, and CheckResult flags
 * any call whose result is dropped.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

/**
 * The private constructor means the class is never instantiated and only groups the nested actions
 * and the factories.
 */
public class HomegridPairingConnectionConnectingFragmentDirections private constructor() {
    public data class ActionHomegridPairingConnectionConnectingFragmentToHomegridPairingFragment(
        public val locationId: String,
        public val serialNo: String
    ) : NavDirections {
        /**
         * Resource id the navigation controller uses to find this action in the navigation graph.
         */
        public override val actionId: Int =
            R.id.action_homegridPairingConnectionConnectingFragment_to_homegridPairingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on every read, so a change made to one returned
                // bundle does not reach later reads.
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("serialNo", this.serialNo)
                return result
            }
    }

    /**
     * Carries the same two arguments as the pairing action, and differs only in its action id and
     * destination.
     */
    public data class ActionHomegridPairingConnectionConnectingFragmentToHomegridPairingCollectPinFragment(
        public val locationId: String,
        public val serialNo: String
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_homegridPairingConnectionConnectingFragment_to_homegridPairingCollectPinFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("serialNo", this.serialNo)
                return result
            }
    }

    public companion object {
        /**
         * Returns the action as NavDirections, so callers depend on the interface rather than on
         * the concrete data class.
         */
        @CheckResult
        public fun actionHomegridPairingConnectionConnectingFragmentToHomegridPairingFragment(
            locationId: String,
            serialNo: String
        ): NavDirections =
                ActionHomegridPairingConnectionConnectingFragmentToHomegridPairingFragment(locationId,
                serialNo)

        @CheckResult
        public
                fun actionHomegridPairingConnectionConnectingFragmentToHomegridPairingCollectPinFragment(locationId: String,
                serialNo: String): NavDirections =
                ActionHomegridPairingConnectionConnectingFragmentToHomegridPairingCollectPinFragment(locationId,
                serialNo)
    }
}
