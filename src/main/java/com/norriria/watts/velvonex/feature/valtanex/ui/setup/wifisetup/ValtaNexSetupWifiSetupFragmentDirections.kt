/*
 * Gives this fragment typed navigation actions generated by Safe Args. Every function forwards to
 * WoAddValtaNexNavigationGraphDirections, so these are graph-level actions that any step of the
 * flow can reach, not actions owned by this fragment. The private constructor leaves the companion
 * functions as the only entry point.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.norriria.watts.WoAddValtaNexNavigationGraphDirections

/**
 * This class is automatically created by the Navigation Safe Args plugin.
 */
public class ValtaNexSetupWifiSetupFragmentDirections private constructor() {
  public companion object {
    /**
     * CheckResult warns when the returned NavDirections is discarded, because building it does not
     * navigate until it is passed to NavController.navigate.
     */
    @CheckResult
    public fun actionToEncryptionKey(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToEncryptionKey()

    @CheckResult
    public fun actionToSetupFinished(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSetupFinished()

    @CheckResult
    public fun actionToSelectLocation(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectLocation()

    @CheckResult
    public fun actionToSerialNumber(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSerialNumber()

    /**
     * Targets the Wi-Fi step itself, because the graph-level action set is copied into every
     * fragment's directions.
     */
    @CheckResult
    public fun actionToWifiSetup(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToWifiSetup()

    @CheckResult
    public fun actionToConnectCard(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToConnectCard()

    @CheckResult
    public fun actionToSelectMeterType(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToSelectMeterType()

    @CheckResult
    public fun actionToRequestBluetooth(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToRequestBluetooth()

    @CheckResult
    public fun actionToInstructionVideo(): NavDirections =
        WoAddValtaNexNavigationGraphDirections.actionToInstructionVideo()
  }
}
