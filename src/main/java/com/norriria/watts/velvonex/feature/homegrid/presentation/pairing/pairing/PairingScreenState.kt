/*
 * Lists the pairing screen states: loading, not configured, a failure carrying its Throwable, and
 * an address mismatch carrying both addresses.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

internal sealed class PairingScreenState {

    object Loading: PairingScreenState()
    object HomegridNotConfigured: PairingScreenState()
    data class Error(val error: Throwable): PairingScreenState()
    data class LocationMismatch(val homegridAddress: String, val currentLocationAddress: String):
        PairingScreenState()
}
