/*
 * Gives this fragment typed navigation actions. Each of the nine functions forwards to the
 * same-named action on WoAddValtaNexNavigationGraphDirections, so they are graph-level actions and
 * work from this destination just as they would from any other in the graph. The results are meant
 * to be passed to NavController.navigate.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

public class ValtaNexSetupRequestBluetoothFragmentDirections {
    public companion object {
        @CheckResult
        public fun actionToWifiSetup(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()

        @CheckResult
        public fun actionToSerialNumber(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

        @CheckResult
        public fun actionToRequestBluetooth(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

        @CheckResult
        public fun actionToSelectLocation(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

        @CheckResult
        public fun actionToInstructionVideo(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()

        @CheckResult
        public fun actionToSetupFinished(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

        @CheckResult
        public fun actionToConnectCard(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

        @CheckResult
        public fun actionToSelectMeterType(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

        @CheckResult
        public fun actionToEncryptionKey(): NavDirections =
            WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()
    }
}
