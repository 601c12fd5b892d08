/*
 * Exposes the intro fragment's navigation actions as companion functions that each return a
 * NavDirections for a NavController to follow. @CheckResult marks that building a direction does
 * not navigate, so a discarded result means no navigation happens.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * This class cannot be instantiated. Every action here delegates to the matching graph-level
 * action, so each one leads to the same destination as its WoAddValtaNexNavigationGraphDirections
 * counterpart.
 */
class ValtaNexSetupIntroFragmentDirections private constructor() {
    /**
     * Every function takes no arguments, so each destination is reached with its default
     * arguments.
     */
    companion object {
        @CheckResult
        fun actionToConnectCard(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

        @CheckResult
        fun actionToEncryptionKey(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

        @CheckResult
        fun actionToInstructionVideo(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()

        @CheckResult
        fun actionToRequestBluetooth(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

        @CheckResult
        fun actionToSelectLocation(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

        @CheckResult
        fun actionToSelectMeterType(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

        @CheckResult
        fun actionToSerialNumber(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

        @CheckResult
        fun actionToSetupFinished(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

        @CheckResult
        fun actionToWifiSetup(): NavDirections = WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()
    }
}
