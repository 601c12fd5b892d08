// Stand-in for nordic ble-ktx: the connection states a BleManager goes through.
package no.nordicsemi.android.ble.ktx.state

sealed class ConnectionState {
    object Connecting : ConnectionState()
    object Initializing : ConnectionState()
    object Ready : ConnectionState()
    object Disconnecting : ConnectionState()
    data class Disconnected(val reason: Int) : ConnectionState()
}
