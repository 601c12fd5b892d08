/*
 * Builds the navigation actions that leave the Wi-Fi setup step of pairing. One action goes to PIN
 * collection and carries the location id and serial number. The other goes to the finished screen
 * and carries only the location id. The companion functions return each as NavDirections, whose
 * actionId and arguments Bundle the navigation library reads when navigating.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norriria.watts.R

class HomegridPairingWifiSetupFragmentDirections {

    data class ActionHomegridPairingWifiSetupFragmentToHomegridPairingCollectPinFragment(private val locationId: String, private val serialNo: String) : NavDirections {

        override val actionId: Int = R.id.action_homegridPairingWifiSetupFragment_to_homegridPairingCollectPinFragment

        /**
         * A new Bundle is built on every read, so each navigation gets its own copy of the
         * arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key strings must match the argument names the destination screen reads.
                result.putString("locationId", this.locationId)
                result.putString("serialNo", this.serialNo)
                return result
            }
    }

    data class ActionHomegridPairingWifiSetupFragmentToHomeGridPairingFinishedFragment(private val locationId: String) : NavDirections {

        override val actionId: Int = R.id.action_homegridPairingWifiSetupFragment_to_homeGridPairingFinishedFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("locationId", this.locationId)
                return result
            }
    }

    companion object {

        fun actionHomegridPairingWifiSetupFragmentToHomegridPairingCollectPinFragment(locationId: String, serialNo: String): NavDirections = ActionHomegridPairingWifiSetupFragmentToHomegridPairingCollectPinFragment(locationId = locationId, serialNo = serialNo)

        fun actionHomegridPairingWifiSetupFragmentToHomeGridPairingFinishedFragment(locationId: String): NavDirections = ActionHomegridPairingWifiSetupFragmentToHomeGridPairingFinishedFragment(locationId = locationId)
    }
}
