// Stand-in live meter-reader card: meter id, meter key and its status, Wi-Fi scan, credentials, Wi-Fi and cloud state over BLE.
package com.norriria.watts.stubs.devices

import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Settings (system properties, prefix `watts.devices.card.`): `serial` (the meter id it reports, the seven digits
 * printed on it), `meterKey` (hex; the key the meter accepts, empty: any key), `meterAccess` (false: the card
 * cannot reach the meter), `networks` (`name:secured:signal` separated by commas), `password` (the one the
 * secured networks accept), `wifi` (the network it is joined to at start), `internet` (false: the network has no
 * internet).
 */
class LiveCardStandIn(private val settings: (String, String) -> String) : BleStandInDevice(
    name = settings("name", "LiveCard-" + settings("serial", "1234567")),
    address = "C0:FF:EE:00:00:02",
    rssi = -58,
    advertisedServices = listOf(METER),
) {
    private class Network(val name: String, val secured: Boolean, val signal: Int)

    private val serial = settings("serial", "1234567")
    private val meterKey = settings("meterKey", "").lowercase()
    private val meterAccess = settings("meterAccess", "true") != "false"
    private val password = settings("password", "wattswifi")
    private val internet = settings("internet", "true") != "false"
    private val networks = settings("networks", "HomeNet:1:-48,Guest:0:-67").split(',')
        .mapNotNull { entry ->
            val parts = entry.trim().split(':')
            if (parts[0].isEmpty()) null
            else Network(parts[0], parts.getOrNull(1) != "0", parts.getOrNull(2)?.toIntOrNull() ?: -60)
        }

    @Volatile private var key: String? = null
    @Volatile private var joined: String? = settings("wifi", "").ifEmpty { null }
    @Volatile private var wifiName: String? = joined
    @Volatile private var wifiPassword = if (joined != null) password else ""
    @Volatile private var joinAttempt = 0

    override val slots = listOf(
        Slot(INFORMATION, SERIAL, PROPERTY_READ),
        Slot(METER, KEY, PROPERTY_WRITE),
        Slot(METER, KEY_STATUS, PROPERTY_READ),
        Slot(CLOUD, CLOUD_STATUS, PROPERTY_READ),
        Slot(WIFI, WIFI_STATUS, PROPERTY_READ or PROPERTY_NOTIFY),
        Slot(WIFI, WIFI_START_SCAN, PROPERTY_WRITE),
        Slot(WIFI, WIFI_SCAN_RESULT, PROPERTY_NOTIFY),
        Slot(WIFI, WIFI_NAME, PROPERTY_WRITE),
        Slot(WIFI, WIFI_PASSWORD, PROPERTY_WRITE),
    )

    // Status bytes of this card: 0 is good (key accepted, Wi-Fi joined, cloud reached)
    override fun read(characteristic: UUID): ByteArray = when (characteristic) {
        SERIAL -> serial.toByteArray()
        KEY_STATUS -> byteArrayOf(
            when {
                !meterAccess || key == null -> 1
                meterKey.isEmpty() || key == meterKey -> 0
                else -> 2
            }
        )
        WIFI_STATUS -> wifiStatus()
        CLOUD_STATUS -> byteArrayOf(if (joined != null && internet) 0 else 1)
        else -> ByteArray(0)
    }

    override fun write(characteristic: UUID, value: ByteArray) {
        when (characteristic) {
            KEY -> key = value.joinToString("") { "%02x".format(it) }
            WIFI_START_SCAN -> when (value.firstOrNull()?.toInt()) {
                1 -> scan()
                2 -> { joined = null; notify(WIFI_STATUS, wifiStatus()); wifiName?.let { scheduleJoin() } }
            }
            WIFI_NAME -> { wifiName = String(value); wifiPassword = ""; scheduleJoin() }
            WIFI_PASSWORD -> { wifiPassword = String(value); scheduleJoin() }
        }
    }

    override fun subscribed(characteristic: UUID) {
        if (characteristic == WIFI_STATUS) notify(WIFI_STATUS, wifiStatus())
    }

    private fun wifiStatus() = byteArrayOf(if (joined != null) 0 else 1)

    private fun scan() = networks.forEachIndexed { index, network ->
        later(300L * (index + 1)) { notify(WIFI_SCAN_RESULT, encode(network)) }
    }

    private fun scheduleJoin() {
        val attempt = ++joinAttempt
        later(JOIN_MILLIS) {
            if (attempt != joinAttempt) return@later
            val network = networks.firstOrNull { it.name == wifiName }
            joined = if (network == null || (network.secured && wifiPassword != password)) null else network.name
            notify(WIFI_STATUS, wifiStatus())
        }
    }

    // The card's map: 1 the name, 2 the open flag (0: secured), 3 the signal
    private fun encode(network: Network): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0xbf)
        out.write(0x01)
        cborBytes(out, network.name.toByteArray())
        out.write(0x02)
        cborInt(out, if (network.secured) 0 else 1)
        out.write(0x03)
        cborInt(out, network.signal.toLong())
        out.write(0xff)
        return out.toByteArray()
    }

    companion object {
        private const val JOIN_MILLIS = 1500L
        val INFORMATION = uuid("0000180A-0000-1000-8000-00805F9B34FB")
        val SERIAL = uuid("00002A25-0000-1000-8000-00805F9B34FB")
        val METER = uuid("149863E5-6CF9-491C-A6AE-03155AAB21A9")
        val KEY = uuid("4D770BA8-FA0A-4C46-9134-F8DF8F1D8364")
        val KEY_STATUS = uuid("63e0927a-86bb-432c-b6ae-97e08c46a7e1")
        val CLOUD = uuid("112ce4ea-2bea-459a-88bd-bdb6492d0309")
        val CLOUD_STATUS = uuid("7ff84ebe-0a5d-4877-8737-673cd1870ddf")
        val WIFI = uuid("0902476f-5d7c-4b63-bee2-7491dbcdcd4a")
        val WIFI_STATUS = uuid("f36a73eb-f11f-4cca-9cd9-c93c9903f23c")
        val WIFI_START_SCAN = uuid("90b49632-6a2f-41dc-8262-6c561957da22")
        val WIFI_SCAN_RESULT = uuid("c164d212-c38a-4920-abc8-10fc05852f89")
        val WIFI_NAME = uuid("a15bb955-51ac-4655-af87-5d39a20050a3")
        val WIFI_PASSWORD = uuid("5acf3031-22ea-4d77-bc7d-2c006b38587e")
    }
}
