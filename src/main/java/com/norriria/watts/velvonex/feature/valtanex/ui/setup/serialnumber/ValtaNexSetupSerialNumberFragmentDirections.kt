/*
 * Lets navigation code build NavDirections by this fragment's name without referring to the graph
 * directions class. No method takes arguments or holds state; callers pass the result to
 * NavController.navigate.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * Every action only forwards to the graph-level directions, so these are global actions of the
 * add-ValtaNex graph, including one back to this screen.
 */
public class ValtaNexSetupSerialNumberFragmentDirections {
  /**
   * A companion object, so callers use
   * ValtaNexSetupSerialNumberFragmentDirections.actionToWifiSetup() without creating an instance.
   */
  public companion object {
    /**
     * CheckResult makes lint warn when the returned directions are built and then dropped instead
     * of being used for navigation.
     */
    @CheckResult
    public fun actionToWifiSetup(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()

    @CheckResult
    public fun actionToRequestBluetooth(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

    @CheckResult
    public fun actionToSerialNumber(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

    @CheckResult
    public fun actionToSetupFinished(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

    @CheckResult
    public fun actionToEncryptionKey(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

    @CheckResult
    public fun actionToSelectLocation(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

    @CheckResult
    public fun actionToInstructionVideo(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()

    @CheckResult
    public fun actionToSelectMeterType(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

    /**
     * Takes no parameters, like every action here, so this screen cannot pass any value to the
     * destination through these directions.
     */
    @CheckResult
    public fun actionToConnectCard(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToConnectCard()
  }
}
