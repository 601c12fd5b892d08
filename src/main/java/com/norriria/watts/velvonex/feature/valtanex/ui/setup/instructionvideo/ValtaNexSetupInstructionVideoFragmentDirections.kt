/*
 * Supplies the instruction-video screen's navigation actions. The nine functions match the set on
 * the setup-finished screen, and each forwards to the shared graph-level directions, so both
 * screens reach the same destinations.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * Never instantiated: the private constructor leaves only the companion's functions.
 */
class ValtaNexSetupInstructionVideoFragmentDirections private constructor() {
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
