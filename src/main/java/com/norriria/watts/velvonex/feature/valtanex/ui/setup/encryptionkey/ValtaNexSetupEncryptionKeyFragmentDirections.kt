/*
 * Exposes the navigation actions available from the encryption-key screen. Each one is a function
 * that returns NavDirections from the graph-level directions object. Callers pass that result to
 * NavController.navigate. @CheckResult marks a discarded result, because building directions does
 * not navigate by itself.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * The private constructor stops instances from being made, so the actions are reached only through
 * the companion object.
 */
public class ValtaNexSetupEncryptionKeyFragmentDirections private constructor() {
    /**
     * Every action just forwards to WoAddValtaNexNavigationGraphDirections and passes no
     * arguments.
     */
    public companion object {
        @CheckResult
        public fun actionToSelectLocation(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

        @CheckResult
        public fun actionToRequestBluetooth(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

        @CheckResult
        public fun actionToEncryptionKey(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

        @CheckResult
        public fun actionToSelectMeterType(): NavDirections =
                WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

        @CheckResult
        public fun actionToInstructionVideo(): NavDirections =
                WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()

        @CheckResult
        public fun actionToSerialNumber(): NavDirections =
                WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

        @CheckResult
        public fun actionToConnectCard(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

        @CheckResult
        public fun actionToWifiSetup(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()

        @CheckResult
        public fun actionToSetupFinished(): NavDirections =
                WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()
    }
}
