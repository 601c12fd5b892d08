/*
 * Groups, in a companion object, NavDirections for every setup step. Each function returns the
 * matching action from WoAddValtaNexNavigationGraphDirections unchanged, so this screen can reach
 * any step through the graph's shared actions. @CheckResult makes lint flag a call whose result is
 * dropped. The returned directions do nothing until they are passed to a NavController.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

class ValtaNexSetupConnectCardFragmentDirections {
  companion object {
    /**
     * Points to this same connect-card step, so navigating with it adds the screen to the back
     * stack again.
     */
    @CheckResult
    fun actionToConnectCard(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

    @CheckResult
    fun actionToEncryptionKey(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

    @CheckResult
    fun actionToInstructionVideo(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()

    @CheckResult
    fun actionToRequestBluetooth(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

    @CheckResult
    fun actionToSelectLocation(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

    @CheckResult
    fun actionToSelectMeterType(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

    @CheckResult
    fun actionToSerialNumber(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

    /**
     * Returns the action for the last step of the flow; the wrapper adds nothing to what the graph
     * action carries.
     */
    @CheckResult
    fun actionToSetupFinished(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

    @CheckResult
    fun actionToWifiSetup(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()
  }
}
