/*
 * Gives this destination typed access to the setup graph's global actions, each method delegating
 * to WoAddValtaNexNavigationGraphDirections and returning its NavDirections unchanged.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * Holds no state; every action sits on the companion object, so callers use the class name without
 * creating an instance.
 */
public class ValtaNexSetupSelectLocationFragmentDirections {
  public companion object {
    @CheckResult
    public fun actionToConnectCard(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

    @CheckResult
    public fun actionToEncryptionKey(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

    @CheckResult
    public fun actionToInstructionVideo(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()

    @CheckResult
    public fun actionToRequestBluetooth(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

    @CheckResult
    public fun actionToSelectLocation(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

    @CheckResult
    public fun actionToSelectMeterType(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

    @CheckResult
    public fun actionToSerialNumber(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

    @CheckResult
    public fun actionToSetupFinished(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

    @CheckResult
    public fun actionToWifiSetup(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()
  }
}
