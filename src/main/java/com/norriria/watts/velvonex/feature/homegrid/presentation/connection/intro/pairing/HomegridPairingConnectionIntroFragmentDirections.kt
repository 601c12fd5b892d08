/*
 * Builds the navigation actions from the pairing connection intro to the Ethernet and Wi-Fi setup
 * screens. Each action pairs a fixed action id from R with a Bundle of locationId and serialNo,
 * using the keys that the Args classes read. The fragment calls the companion factories and passes
 * the result to safeNavigate.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridPairingConnectionIntroFragmentDirections {
    data class ActionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionEthernetFragment(
        val locationId: String,
        val serialNo: String,
    ) : NavDirections{
        /**
         * The id must match an action in the navigation graph for this destination, or navigation
         * fails.
         */
        override val actionId: Int = R.id.action_homegridPairingConnectionIntroFragment_to_homegridPairingConnectionEthernetFragment

        @Suppress("CONFLICTING_OVERLOADS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("serialNo", this.serialNo)
                return result
            }
    }

    /**
     * This matches the Ethernet action except for the action id.
     */
    data class ActionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionWifiFragment(
        val locationId: String,
        val serialNo: String,
    ) : NavDirections{
        override val actionId: Int = R.id.action_homegridPairingConnectionIntroFragment_to_homegridPairingConnectionWifiFragment

        @Suppress("CONFLICTING_OVERLOADS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                result.putString("serialNo", this.serialNo)
                return result
            }
    }

    companion object {
        /**
         * CheckResult flags a call whose result is ignored, because creating directions does not
         * navigate by itself.
         */
        @CheckResult
        fun actionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionEthernetFragment(locationId: String, serialNo: String): NavDirections =
            ActionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionEthernetFragment(locationId, serialNo)

        /**
         * The return type is NavDirections, so callers only see the action id and the arguments.
         */
        @CheckResult
        fun actionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionWifiFragment(locationId: String,
                serialNo: String): NavDirections =
            ActionHomegridPairingConnectionIntroFragmentToHomegridPairingConnectionWifiFragment(locationId, serialNo)
    }
}
