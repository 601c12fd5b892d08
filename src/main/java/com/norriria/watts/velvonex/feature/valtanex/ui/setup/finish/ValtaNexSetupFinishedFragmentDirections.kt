/*
 * Gives the setup-finished screen its navigation actions as nine factory functions, each returning
 * the NavDirections built by the shared graph-level directions object. Each action therefore leads
 * where the matching graph-wide action leads. Callers must pass the result to a NavController;
 * building it alone changes nothing.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * The private constructor leaves the companion object as the only way in, so no instance is ever
 * made.
 */
class ValtaNexSetupFinishedFragmentDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionToConnectCard(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

    @CheckResult
    public fun actionToSetupFinished(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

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
    public fun actionToSelectMeterType(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

    @CheckResult
    public fun actionToSelectLocation(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

    @CheckResult
    public fun actionToEncryptionKey(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

    @CheckResult
    public fun actionToInstructionVideo(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()
  }
}
