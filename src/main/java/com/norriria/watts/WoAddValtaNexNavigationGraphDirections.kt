/*
 * Supplies argument-free navigation requests: connect card, encryption key, instruction video,
 * Bluetooth request, location selection, meter-type selection, serial number, Wi-Fi setup and
 * setup finished. Each factory wraps its action id in ActionOnlyNavDirections, so the destination
 * receives an empty Bundle. The factories share no state and can be called in any order, so any
 * sequencing of the steps is left to the caller.
 */
package com.norriria.watts

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor makes the static companion factories the only way in, so no instance is
 * ever created.
 */
@StabilityInferred(parameters = 1)
public class WoAddValtaNexNavigationGraphDirections private constructor() {
  public companion object {
    @CheckResult
    @JvmStatic
    public fun actionToConnectCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_connect_card)

    @CheckResult
    @JvmStatic
    public fun actionToEncryptionKey(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_encryption_key)

    @CheckResult
    @JvmStatic
    public fun actionToInstructionVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_instruction_video)

    @CheckResult
    @JvmStatic
    public fun actionToRequestBluetooth(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_request_bluetooth)

    @CheckResult
    @JvmStatic
    public fun actionToSelectLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_select_location)

    @CheckResult
    @JvmStatic
    public fun actionToSelectMeterType(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_select_meter_type)

    @CheckResult
    @JvmStatic
    public fun actionToSerialNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_serial_number)

    @CheckResult
    @JvmStatic
    public fun actionToSetupFinished(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_setup_finished)

    @CheckResult
    @JvmStatic
    public fun actionToWifiSetup(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_wifi_setup)
  }
}
