// Stand-in Homegrid controller: serial, registration id, Wi-Fi scan, credentials, connection state and last error over BLE.
package com.norriria.watts.stubs.devices

import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import com.norriria.watts.stubs.backend.BackendStandIn
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Settings (system properties, prefix `watts.devices.homegrid.`): `name`, `serial`, `registrationId`, `networks`
 * (`name:secured:rssi` separated by commas), `password` (the one the secured networks accept), `wifi` (the
 * network it is joined to at start), `cable` (true: a network cable connects it to the router), `cbor` (`text`: the
 * keys 0x60.. of the current firmware, or `int`: the keys 0..2 of the older one). Joined to a network (or by
 * cable) it reaches the backend, whose stand-in then reports it connected under its serial and registration id.
 */
class HomegridControllerStandIn(private val settings: (String, String) -> String) : BleStandInDevice(
    name = settings("name", "Hems Gateway"),
    address = "C0:FF:EE:00:00:01",
    rssi = -52,
    advertisedServices = listOf(HOMEGRID),
) {
    private class Network(val name: String, val secured: Boolean, val rssi: Int)

    private val serial = settings("serial", "HG2300001234")
    private val registrationId = settings("registrationId", "hg-registration-0001")
    private val password = settings("password", "wattswifi")
    private val textKeys = settings("cbor", "text") != "int"
    private val cable = settings("cable", "false") == "true"
    private val networks = settings("networks", "HomeNet:1:-48,Guest:0:-67,Neighbour:1:-82").split(',')
        .mapNotNull { entry ->
            val parts = entry.trim().split(':')
            if (parts[0].isEmpty()) null
            else Network(parts[0], parts.getOrNull(1) != "0", parts.getOrNull(2)?.toIntOrNull() ?: -60)
        }

    // The network it is joined to; through it the controller reaches the backend, which then reports it connected
    @Volatile private var joined: String? = null
        set(value) {
            field = value
            BackendStandIn.controllerOnline(value != null || cable, serial, registrationId)
        }
    @Volatile private var lastError = ""
    init {
        joined = settings("wifi", "").ifEmpty { null }
    }
    @Volatile private var wifiName: String? = joined
    @Volatile private var wifiPassword = if (joined != null) password else ""
    @Volatile private var joinAttempt = 0

    override val slots = listOf(
        Slot(INFORMATION, SERIAL, PROPERTY_READ),
        Slot(HOMEGRID, WIFI_STATUS, PROPERTY_READ or PROPERTY_NOTIFY),
        Slot(HOMEGRID, WIFI_START_SCAN, PROPERTY_WRITE),
        Slot(HOMEGRID, WIFI_SCAN_RESULT, PROPERTY_NOTIFY),
        Slot(HOMEGRID, WIFI_NAME, PROPERTY_WRITE),
        Slot(HOMEGRID, WIFI_PASSWORD, PROPERTY_WRITE),
        Slot(HOMEGRID, DEVICE_ID, PROPERTY_READ),
        Slot(HOMEGRID, ERROR_STATE, PROPERTY_READ),
    )

    override fun read(characteristic: UUID): ByteArray = when (characteristic) {
        SERIAL -> serial.toByteArray()
        DEVICE_ID -> registrationId.toByteArray()
        ERROR_STATE -> lastError.toByteArray()
        WIFI_STATUS -> status()
        else -> ByteArray(0)
    }

    override fun write(characteristic: UUID, value: ByteArray) {
        when (characteristic) {
            // 1 starts a network scan; 2 stops it and rejoins the network it has credentials for
            WIFI_START_SCAN -> when (value.firstOrNull()?.toInt()) {
                1 -> scan()
                2 -> { joined = null; notify(WIFI_STATUS, status()); wifiName?.let { scheduleJoin() } }
            }
            WIFI_NAME -> { wifiName = String(value); wifiPassword = ""; scheduleJoin() }
            WIFI_PASSWORD -> { wifiPassword = String(value); scheduleJoin() }
        }
    }

    override fun subscribed(characteristic: UUID) {
        when (characteristic) {
            WIFI_SCAN_RESULT -> scan()
            WIFI_STATUS -> notify(WIFI_STATUS, status())
        }
    }

    private fun status() = byteArrayOf(if (joined != null) 1 else 0)

    private fun scan() = networks.forEachIndexed { index, network ->
        later(300L * (index + 1)) { notify(WIFI_SCAN_RESULT, encode(network)) }
    }

    // Credentials come as a name and then, for a secured network, a password: the join is tried a while after the last one
    private fun scheduleJoin() {
        val attempt = ++joinAttempt
        later(JOIN_MILLIS) {
            if (attempt != joinAttempt) return@later
            val network = networks.firstOrNull { it.name == wifiName }
            when {
                network == null -> { joined = null; lastError = "Network not found: $wifiName" }
                network.secured && wifiPassword != password -> { joined = null; lastError = "Wrong password for ${network.name}" }
                else -> { joined = network.name; lastError = "" }
            }
            notify(WIFI_STATUS, status())
        }
    }

    private fun encode(network: Network): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0xbf)
        out.write(if (textKeys) 0x60 else 0x00)
        cborBytes(out, network.name.toByteArray())
        out.write(if (textKeys) 0x61 else 0x01)
        cborInt(out, if (network.secured) 1 else 0)
        out.write(if (textKeys) 0x62 else 0x02)
        cborInt(out, network.rssi.toLong())
        out.write(0xff)
        return out.toByteArray()
    }

    companion object {
        private const val JOIN_MILLIS = 1500L
        val INFORMATION = uuid("0000180A-0000-1000-8000-00805F9B34FB")
        val SERIAL = uuid("00002A25-0000-1000-8000-00805F9B34FB")
        val HOMEGRID = uuid("0902476f-5d7c-4b63-bee2-7491dbcdcd4a")
        val WIFI_STATUS = uuid("f36a73eb-f11f-4cca-9cd9-c93c9903f23c")
        val WIFI_START_SCAN = uuid("90b49632-6a2f-41dc-8262-6c561957da22")
        val WIFI_SCAN_RESULT = uuid("c164d212-c38a-4920-abc8-10fc05852f89")
        val WIFI_NAME = uuid("a15bb955-51ac-4655-af87-5d39a20050a3")
        val WIFI_PASSWORD = uuid("5acf3031-22ea-4d77-bc7d-2c006b38587e")
        val DEVICE_ID = uuid("51a96d0a-375c-11ee-97b6-bf0acc492042")
        val ERROR_STATE = uuid("51a96d0b-375c-11ee-97b6-bf0acc492042")
    }
}
