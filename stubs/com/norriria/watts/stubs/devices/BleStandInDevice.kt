// Stand-in Bluetooth LE device: advertises to Robolectric's scanner shadow and answers a client's GATT calls from its own state.
package com.norriria.watts.stubs.devices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt

@Suppress("DEPRECATION")
abstract class BleStandInDevice(
    val name: String,
    val address: String,
    val rssi: Int,
    private val advertisedServices: List<UUID>,
) {
    /** One characteristic the device offers: its service, its uuid and its GATT properties. */
    class Slot(val service: UUID, val uuid: UUID, val properties: Int)

    protected abstract val slots: List<Slot>

    /** The value a client reads now. */
    protected abstract fun read(characteristic: UUID): ByteArray

    /** A client wrote [value]. */
    protected abstract fun write(characteristic: UUID, value: ByteArray)

    /** A client turned notifications on. */
    protected open fun subscribed(characteristic: UUID) {}

    lateinit var device: BluetoothDevice
        private set
    private val links = CopyOnWriteArrayList<GattLink>()

    fun attach(adapter: BluetoothAdapter) {
        device = adapter.getRemoteDevice(address)
        val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
        shadow.setName(name)
        shadow.setGattConnectionInterceptor { gatt -> connected(gatt) }
    }

    /** One advertisement as the scanner reports it: flags, complete local name and 128-bit service uuids. */
    fun advertisement(): ScanResult {
        val bytes = ByteArrayOutputStream()
        bytes.write(byteArrayOf(2, 0x01, 0x06))
        val nameBytes = name.toByteArray()
        bytes.write(nameBytes.size + 1)
        bytes.write(0x09)
        bytes.write(nameBytes)
        if (advertisedServices.isNotEmpty()) {
            // Nothing caps the payload length here, whereas a legacy advertisement holds at most
            // 31 bytes: a 10-byte name with two services gives 3 + 12 + 34 = 49 bytes, more than a
            // real radio could send in one legacy advertisement.
            bytes.write(advertisedServices.size * 16 + 1)
            bytes.write(0x07)
            advertisedServices.forEach { uuid ->
                val buffer = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
                bytes.write(buffer.array().reversedArray())
            }
        }
        // Each call reports the same fixed rssi with a fresh timestamp, where a real radio's
        // signal readings vary from one advertisement to the next.
        return ScanResult(
            device, LEGACY_CONNECTABLE, BluetoothDevice.PHY_LE_1M,
            ScanResult.PHY_UNUSED, ScanResult.SID_NOT_PRESENT, ScanResult.TX_POWER_NOT_PRESENT, rssi,
            ScanResult.PERIODIC_INTERVAL_NOT_PRESENT, ScanRecord.parseFromBytes(bytes.toByteArray()),
            SystemClock.elapsedRealtimeNanos(),
        )
    }

    /** Sends [value] to every connected client that subscribed to [characteristic]. */
    protected fun notify(characteristic: UUID, value: ByteArray) = links.forEach { it.notify(characteristic, value) }

    protected fun later(millis: Long, block: () -> Unit) {
        radio.schedule({ runCatching(block).onFailure { it.printStackTrace() } }, millis, TimeUnit.MILLISECONDS)
    }

    private fun services(): List<BluetoothGattService> = slots.groupBy { it.service }.map { (uuid, slots) ->
        BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            slots.forEach { slot ->
                val characteristic = BluetoothGattCharacteristic(
                    slot.uuid, slot.properties,
                    BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
                )
                // The shadow answers a read only when the characteristic holds a value.
                characteristic.value = ByteArray(0)
                if (slot.properties and NOTIFY_OR_INDICATE != 0) {
                    characteristic.addDescriptor(
                        BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE)
                    )
                }
                addCharacteristic(characteristic)
            }
        }
    }

    // A client's connectGatt: the shadow gatt gets this device's services, and its callbacks go through a link
    private fun connected(gatt: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(gatt)
        val link = GattLink(gatt, shadow.gattCallback)
        shadow.gattCallback = link
        services().forEach { service ->
            shadow.addDiscoverableService(service)
            service.characteristics
                .filter { it.properties and NOTIFY_OR_INDICATE != 0 }
                .forEach { shadow.allowCharacteristicNotification(it) }
        }
        links += link
        later(CONNECT_MILLIS) { shadow.notifyConnection(address) }
    }

    /**
     * Stands between the shadow gatt and the app's callback: the shadow calls back at once inside the app's
     * request, a device answers later on another thread; this one lets the device see each request and
     * delivers the answer on the radio thread.
     */
    private inner class GattLink(val gatt: BluetoothGatt, val app: BluetoothGattCallback) : BluetoothGattCallback() {
        private val subscriptions = ConcurrentHashMap.newKeySet<UUID>()

        /**
         * Each answer comes on the single radio thread a fixed 20 ms after the request, where a
         * real Bluetooth stack answers on binder threads after delays that vary with the link.
         */
        private fun deliver(block: () -> Unit) = later(LATENCY_MILLIS, block)

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) links.remove(this)
            deliver { app.onConnectionStateChange(gatt, status, newState) }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
            deliver { app.onServicesDiscovered(gatt, status) }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            deliver {
                val current = read(characteristic.uuid)
                characteristic.value = current
                app.onCharacteristicRead(gatt, characteristic, current, status)
            }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val value = characteristic.value?.copyOf() ?: ByteArray(0)
            deliver {
                write(characteristic.uuid, value)
                app.onCharacteristicWrite(gatt, characteristic, status)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val uuid = descriptor.characteristic.uuid
            val on = descriptor.uuid == CLIENT_CONFIG &&
                !(descriptor.value ?: BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE).contentEquals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)
            deliver {
                if (on) subscriptions += uuid else subscriptions -= uuid
                app.onDescriptorWrite(gatt, descriptor, status)
                if (on) subscribed(uuid)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = deliver { app.onMtuChanged(gatt, mtu, status) }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = deliver { app.onReadRemoteRssi(gatt, rssi, status) }

        override fun onPhyUpdate(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) =
            deliver { app.onPhyUpdate(gatt, txPhy, rxPhy, status) }

        override fun onPhyRead(gatt: BluetoothGatt, txPhy: Int, rxPhy: Int, status: Int) =
            deliver { app.onPhyRead(gatt, txPhy, rxPhy, status) }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = deliver { app.onReliableWriteCompleted(gatt, status) }

        fun notify(uuid: UUID, value: ByteArray) {
            if (uuid !in subscriptions) return
            val characteristic = gatt.services.flatMap { it.characteristics }.firstOrNull { it.uuid == uuid } ?: return
            deliver {
                characteristic.value = value
                app.onCharacteristicChanged(gatt, characteristic, value)
            }
        }
    }

    companion object {
        val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val NOTIFY_OR_INDICATE =
            BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE
        // ScanResult's event type bits: connectable (0x01) and legacy (0x10)
        private const val LEGACY_CONNECTABLE = 0x11
        private const val CONNECT_MILLIS = 150L
        private const val LATENCY_MILLIS = 20L

        /** The devices' own thread, where they answer like the Bluetooth stack's binder thread. */
        val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "ble-stand-in-radio").apply { isDaemon = true } }

        fun uuid(text: String): UUID = UUID.fromString(text)

        /** CBOR: a byte string (the firmware sends names as bytes) and an integer. */
        fun cborBytes(out: ByteArrayOutputStream, bytes: ByteArray) {
            cborHead(out, 0x40, bytes.size.toLong())
            out.write(bytes)
        }

        fun cborInt(out: ByteArrayOutputStream, value: Long) =
            if (value >= 0) cborHead(out, 0x00, value) else cborHead(out, 0x20, -1 - value)

        private fun cborHead(out: ByteArrayOutputStream, major: Int, value: Long) = when {
            value < 24 -> out.write(major or value.toInt())
            value < 256 -> { out.write(major or 24); out.write(value.toInt()) }
            else -> { out.write(major or 25); out.write((value shr 8).toInt() and 0xff); out.write(value.toInt() and 0xff) }
        }
    }
}
