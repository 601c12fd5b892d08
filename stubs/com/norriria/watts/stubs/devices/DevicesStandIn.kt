// Turns the stand-in Bluetooth LE devices on under Robolectric: the adapter on, the devices in range and advertising to every scan.
package com.norriria.watts.stubs.devices

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothLeScanner

object DevicesStandIn {
    private const val ADVERTISING_MILLIS = 250L

    @Volatile var devices: List<BleStandInDevice> = emptyList()
        private set
    private var advertising: ScheduledFuture<*>? = null

    /**
     * On with `-Dwatts.devices.standin=true` (then `watts.devices.homegrid=false` or `watts.devices.card=false`
     * leaves one out); call it once the application exists. Grants the Bluetooth and location permissions, as the
     * person testing would.
     */
    @JvmStatic
    fun start(context: Context): String {
        if (System.getProperty("watts.devices.standin") != "true") return "off"
        val app = context.applicationContext as Application
        Shadow.extract<ShadowApplication>(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val adapters = listOfNotNull(
            (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter,
            @Suppress("DEPRECATION") BluetoothAdapter.getDefaultAdapter(),
        ).distinct()
        adapters.forEach { Shadow.extract<ShadowBluetoothAdapter>(it).setEnabled(true) }

        fun setting(prefix: String) = { key: String, default: String -> System.getProperty("watts.devices.$prefix.$key", default) }
        devices = listOfNotNull(
            HomegridControllerStandIn(setting("homegrid")).takeIf { System.getProperty("watts.devices.homegrid") != "false" },
            LiveCardStandIn(setting("card")).takeIf { System.getProperty("watts.devices.card") != "false" },
        )
        devices.forEach { it.attach(adapters.first()) }

        val main = Handler(Looper.getMainLooper())
        advertising?.cancel(false)
        advertising = BleStandInDevice.radio.scheduleWithFixedDelay({
            runCatching { advertise(adapters, main) }.onFailure { it.printStackTrace() }
        }, ADVERTISING_MILLIS, ADVERTISING_MILLIS, TimeUnit.MILLISECONDS)
        return devices.joinToString { "${it.name} (${it.address})" }
    }

    // Every device in range is seen by each running scan whose filters it matches; results arrive on the main thread
    private fun advertise(adapters: List<BluetoothAdapter>, main: Handler) {
        adapters.mapNotNull { it.bluetoothLeScanner }.distinct().forEach { scanner ->
            val shadow = Shadow.extract<ShadowBluetoothLeScanner>(scanner)
            shadow.activeScans.forEach { scan ->
                val callback: ScanCallback = scan.scanCallback() ?: return@forEach
                val filters = scan.scanFilters()
                devices.map { it.advertisement() }
                    .filter { result -> filters.isEmpty() || filters.any { it.matches(result) } }
                    .forEach { result ->
                        main.post {
                            // Every match comes through onScanResult as CALLBACK_TYPE_ALL_MATCHES
                            // every 250 ms whatever the scan's settings, unlike Android, which
                            // honours a first-match callback type with a single result and a
                            // report delay with batches sent to onBatchScanResults.
                            if (callback in shadow.scanCallbacks) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
                        }
                    }
            }
        }
    }
}
