/*
 * Wraps one BluetoothDevice's GATT link in suspend functions that return Result. connect() takes
 * the mutex, opens the link and stays suspended until onServicesDiscovered or a failure path
 * resumes it through Connection and releases the lock. read, write and setListener each take the
 * same mutex, record an Action holding their continuation and start one GATT request; the matching
 * callback resumes that continuation and unlocks. Notifications skip the lock and go to the
 * listener registered for the characteristic's UUID. connect() must succeed first, or requests
 * fail with "Device not connected".
 */
package com.norriria.watts.feature.homegrid.data.bluetooth.connection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.norriria.watts.feature.homegrid.data.exception.HomegridBluetoothConnectionException
import com.norriria.watts.feature.homegrid.data.exception.HomegridMissingBluetoothPermissionException
import com.norriria.watts.feature.homegrid.data.exception.HomegridRefreshServicesException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * Calls that need Bluetooth permission sit in try blocks that catch SecurityException, and most of
 * them report it as HomegridMissingBluetoothPermissionException.
 */
@SuppressLint("MissingPermission")
class BleDeviceHandler(
    private val context: Context,
    private val device: BluetoothDevice
) : BluetoothGattCallback() {

    /**
     * Holds the context, so callers can make a handler per device by passing only the device.
     */
    class Builder(
        private val context: Context
    ){
      fun build(device: BluetoothDevice) = BleDeviceHandler(context, device)
    }

    /**
     * Receives the raw value of each notification or indication for the characteristic it was
     * registered for through setListener.
     */
    fun interface CharacteristicListener {
        operator fun invoke(data: ByteArray)
    }

    /**
     * The single request in flight: the callback uses descriptor to check that the result belongs
     * to it, then resumes coroutineContinuation. failureCount counts failed GATT statuses for
     * retries.
     */
    class Action(
        val descriptor: CharacteristicDescriptor,
        val coroutineContinuation: CancellableContinuation<Result<ByteArray>>
    ) {
        companion object {
            /**
             * Read and descriptor-write callbacks retry while failureCount is at most 3. The first
             * three failed statuses each trigger a retry, and the fourth (count 4 > 3) ends the
             * request, so there are four attempts in all.
             */
            const val MAX_RETRY_COUNT = 3
        }

        @Volatile var failureCount = 0
            private set

        /**
         * Synchronized so concurrent failures cannot lose an increment.
         */
        @Synchronized
        fun failed() {
            failureCount ++
        }
    }

    /**
     * Holds the current BluetoothGatt and the continuation of a waiting connect(). Every method is
     * synchronized on the instance, so the two fields change together. Each path that resumes the
     * continuation clears it first, so a connect caller is resumed at most once.
     */
    class Connection {
        @Volatile var gatt: BluetoothGatt? = null
            private set
        @Volatile private var continuation: CancellableContinuation<Result<Unit>>? = null

        @Synchronized
        fun start(cont: CancellableContinuation<Result<Unit>>) {
            // Only the newest connect stays waiting. An older one is cancelled.
            continuation?.cancel(IllegalStateException("Another connection started"))
            continuation = cont
            // Any previous gatt is closed before connectGatt opens a new one. If that close
            // throws, permissionsMissing fails the continuation stored just above.
            try {
                gatt?.close()
                gatt = null
            } catch (e: SecurityException) {
                permissionsMissing(e)
            }
        }

        @Synchronized
        fun connected(gatt: BluetoothGatt) {
            try {
                // With no connect waiting, nothing is resumed. The incoming gatt is closed and the
                // stored reference cleared unless the incoming one is the stored one.
                continuation.let {
                    if (it == null) {
                        if (this.gatt != gatt) {
                            this.gatt = null
                            gatt.close()
                        }
                        return
                    }
                    if (this.gatt != null && this.gatt != gatt) {
                        gatt.close()
                        this.gatt = null
                    }
                    this.gatt = gatt
                    // Cleared before resuming so no later callback can resume the same connect
                    // caller again.
                    continuation = null
                    it.resume(Result.success(Unit))
                }
            } catch (e: SecurityException) {
                permissionsMissing(e)
            }
        }

        @Synchronized
        fun failed(t: Throwable) {
            val continuation = continuation
            try {
                gatt?.close()
            } catch (e: SecurityException) {
            }

            this.continuation = null
            continuation?.resume(Result.failure(t))
        }

        @Synchronized
        fun permissionsMissing(t: Throwable) {
            val continuation = continuation
            gatt = null
            this.continuation = null
            continuation?.resume(Result.failure(HomegridMissingBluetoothPermissionException(t)))
        }

        @Synchronized
        fun disconnected() {
            try {
                gatt?.close()
            } catch (e: SecurityException) {
            }
            gatt = null
        }

        @Synchronized
        fun disconnect() {
            try {
                gatt?.close()
            } catch (e: SecurityException) {
            }
            gatt = null
        }
    }

    private val connection = Connection()
    /**
     * Concurrent because setListener writes it from the caller's coroutine while
     * onCharacteristicChanged reads it from GATT callbacks. It is keyed by characteristic UUID, so
     * a second setListener for the same characteristic replaces the first listener.
     */
    private val characteristicListeners = ConcurrentHashMap<UUID, CharacteristicListener>()

    /**
     * Held from each request until its GATT callback, a disconnect or a lost link ends it, so only
     * one GATT operation is outstanding at a time. It has no owner, so callbacks on other threads
     * can unlock it.
     */
    private val mutex = Mutex()

    /**
     * Counts connection-state callbacks treated as failed attempts. Only connect() resets it.
     */
    @Volatile private var reconnectAttempts = 0
    /**
     * True while connect() holds the mutex and waits for the connection to complete.
     */
    private val connecting = AtomicBoolean(false)

    /**
     * compareAndSet lets only the first of several failure or success paths unlock, because
     * Mutex.unlock on an unlocked mutex throws. Outside connect the flag is false and this does
     * nothing.
     */
    private fun finishConnect() {
        if (connecting.compareAndSet(true, false)) {
            mutex.unlock()
        }
    }
    /**
     * Set only while the mutex is held, and cleared by whichever path resumes its continuation.
     */
    @Volatile private var action: Action? = null

    // The mutex stays locked until a GATT callback completes the connection
    suspend fun connect(): Result<Unit> {
        // Unlocked by onServicesDiscovered, by a disconnect while connecting, by the failure path
        // after the fourth attempt, or on a SecurityException.
        mutex.lock()
        // Set after the lock is acquired, so finishConnect only ever releases the lock this
        // connect holds.
        connecting.set(true)
        // Drops any previous gatt before a new connection is opened.
        disconnect()
        return suspendCancellableCoroutine { cont ->
            connection.start(cont)
            // Reset after start so this connect's attempts are counted from zero.
            reconnectAttempts = 0
            try {
                // autoConnect is false, so this is a direct connection attempt. The outcome
                // arrives in onConnectionStateChange.
                device.connectGatt(context, false, this)
            } catch (e: SecurityException) {
                connection.permissionsMissing(e)
                finishConnect()
            }
        }
    }

    /**
     * Calls BluetoothGatt's non-public refresh through reflection, without taking the mutex. With
     * no gatt, the safe-call chain yields null and the else branch returns the "not found"
     * failure. A real lookup miss throws NoSuchMethodException, which the catch turns into a
     * failure.
     */
    fun refreshServices(): Result<Unit> {
        return try {
            val bluetoothGatt = connection.gatt
            val localBluetoothGattClass = bluetoothGatt?.javaClass
            val methodForRefresh = localBluetoothGattClass?.getMethod("refresh")
            return if (methodForRefresh != null) {
                methodForRefresh.invoke(bluetoothGatt)
                Result.success(Unit)
            } else {
                Result.failure(HomegridRefreshServicesException("refresh method was not found and could not be used."))
            }
        } catch (e: Exception){
            Result.failure(HomegridRefreshServicesException("Failed refreshing services. Cause: ${e.message}"))
        }
    }

    /**
     * Not a suspend function and takes no lock, so it can run while a request holds the mutex. It
     * releases that lock on the request's behalf.
     */
    fun disconnect() {
        connection.disconnect()
        // The closed gatt will never answer a pending request: fail it and free its lock.
        val pending = action
        if (pending != null) {
            action = null
            pending.coroutineContinuation.resume(Result.failure(HomegridBluetoothConnectionException("Device disconnected")))
            mutex.unlock()
        }
    }

    /**
     * Checks status first. Only a success status is dispatched on newState, and every other status
     * goes through the attempt-counting branch.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        try {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // Service discovery is posted to the main looper. Its result arrives in
                        // onServicesDiscovered, which completes connect().
                        Handler(Looper.getMainLooper()).post {
                            try {
                                gatt.discoverServices()
                            } catch (e: SecurityException) {
                                connection.permissionsMissing(e)
                                finishConnect()
                            }
                        }
                    }
                    // A drop while connect() waits fails that call and releases its lock. A drop
                    // with a request pending fails the request and releases the request's lock.
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        gatt.close()
                        connection.disconnected()
                        if (connecting.get()) {
                            connection.failed(HomegridBluetoothConnectionException("Device disconnected"))
                            finishConnect()
                        }
                        val pending = action
                        if (pending != null) {
                            action = null
                            pending.coroutineContinuation.resume(Result.failure(HomegridBluetoothConnectionException("Device disconnected")))
                            mutex.unlock()
                        }
                    }
                    // newState 133 with a success status is counted as an attempt. It reconnects
                    // whether or not connect() is waiting.
                    133 -> {
                        ++reconnectAttempts
                        gatt.close()
                        // Waits before reconnecting
                        Thread.sleep(1000)
                        // With attempts at 1, 2 or 3 it reconnects. At 4 it stops, and the limit
                        // check below fails the connect.
                        if ( reconnectAttempts <= 3 ){
                            // The overload that takes a transport exists from API 23, so LE
                            // transport is requested there. Older devices use the default.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
                            } else {
                                device.connectGatt(context, false, this)
                            }
                        }
                    }
                }
            } else {
                // Any non-success status counts as an attempt. During connect(), attempts 1 to 3
                // reconnect; the fourth skips reconnecting and is reported below.
                ++reconnectAttempts
                // The callback thread blocks in Thread.sleep below before a reconnect is tried.
                gatt.close()
                // The closed gatt will never answer a pending request: fail it and free its lock.
                val pending = action
                if (pending != null) {
                    action = null
                    pending.coroutineContinuation.resume(Result.failure(HomegridBluetoothConnectionException("Connection lost with status $status")))
                    mutex.unlock()
                }
                Thread.sleep(1000)
                // Reconnects only while connect() waits. A link lost outside connect is not
                // retried.
                if (connecting.get() && reconnectAttempts <= 3){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
                    } else {
                        device.connectGatt(context, false, this)
                    }
                }
            }
            // Runs after both branches. For example, a fourth non-success status makes
            // reconnectAttempts 4, which fails the waiting connect and unlocks. Outside connect,
            // failed only closes the gatt and finishConnect does nothing.
            if ( reconnectAttempts > 3 ){
                connection.failed(HomegridBluetoothConnectionException("Failed connecting to meter after 3 attempts"))
                finishConnect()
            }
        } catch (e: SecurityException) {
            connection.permissionsMissing(e)
            finishConnect()
        }
    }

    /**
     * Completes connect(). The lock is released before the caller is resumed with success. A
     * failed discovery only fails the call if connect() is still waiting.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        try {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                if (connecting.get()) {
                    connection.failed(HomegridBluetoothConnectionException("Service discovery failed with status $status"))
                    finishConnect()
                }
                return
            }
            finishConnect()
            connection.connected(gatt)
        } catch (e: SecurityException) {
            connection.permissionsMissing(e)
            finishConnect()
        }
    }

    /**
     * Holds the mutex from here until onCharacteristicRead, a disconnect or a failure below
     * releases it. Each early exit resumes the caller with a failure and unlocks.
     */
    suspend fun read(descriptor: CharacteristicDescriptor): Result<ByteArray> {
        mutex.lock()
        return suspendCancellableCoroutine { cont ->
            if (action != null) {
                cont.resume(Result.failure(IllegalStateException("Previous operation has not completed")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            } else {
                val gatt = connection.gatt

                if (gatt == null) {
                    cont.resume(Result.failure(IllegalStateException("Device not connected")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                // Service and characteristic are looked up in the services found during discovery.
                // A missing one fails before any request is sent.
                val service = gatt.getService(UUID.fromString(descriptor.serviceId))
                if (service == null) {
                    cont.resume(Result.failure(IllegalStateException("Service not found ${descriptor.serviceId}")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                val characteristic = service.getCharacteristic(UUID.fromString(descriptor.characteristicId))
                if (characteristic == null) {
                    cont.resume(Result.failure(IllegalStateException("Characteristic not found ${descriptor.characteristicId}")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
                // Recorded before the request is sent, so a callback that arrives before
                // readCharacteristic returns still finds it.
                action = Action(descriptor, cont)
                try {
                    // A false return means the request was not queued and no callback will come,
                    // so the action and lock are released here.
                    if (!gatt.readCharacteristic(characteristic)) {
                        cont.resume(Result.failure(HomegridBluetoothConnectionException("Could not read characteristic ${descriptor.characteristicId}")))
                        action = null
                        mutex.unlock()
                        return@suspendCancellableCoroutine
                    } else Unit
                } catch (e: SecurityException) {
                    cont.resume(Result.failure(HomegridMissingBluetoothPermissionException(e)))
                    action = null
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    /**
     * Follows the same lock and Action steps as read. The result comes from onCharacteristicWrite,
     * which returns the characteristic's value on success.
     */
    suspend fun write(descriptor: CharacteristicDescriptor, data: ByteArray): Result<ByteArray> {
        mutex.lock()
        return suspendCancellableCoroutine { cont ->
            if (action != null) {
                cont.resume(Result.failure(IllegalStateException("Previous operation has not completed")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            } else {
                val gatt = connection.gatt

                if (gatt == null) {
                    cont.resume(Result.failure(IllegalStateException("Device not connected")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                val service = gatt.getService(UUID.fromString(descriptor.serviceId))
                if (service == null) {
                    cont.resume(Result.failure(IllegalStateException("Service not found ${descriptor.serviceId}")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                val characteristic = service.getCharacteristic(UUID.fromString(descriptor.characteristicId))
                if (characteristic == null) {
                    cont.resume(Result.failure(IllegalStateException("Characteristic not found ${descriptor.characteristicId}")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
                // The default write type asks for a response, so onCharacteristicWrite reports the
                // outcome. data is stored on the characteristic object that writeCharacteristic
                // then sends.
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                characteristic.value = data
                action = Action(descriptor, cont)
                try {
                    if (!gatt.writeCharacteristic(characteristic)) {
                        cont.resume(Result.failure(HomegridBluetoothConnectionException("Could not write characteristic ${descriptor.characteristicId}")))
                        action = null
                        mutex.unlock()
                        return@suspendCancellableCoroutine
                    } else Unit
                } catch (e: SecurityException) {
                    cont.resume(Result.failure(HomegridMissingBluetoothPermissionException(e)))
                    action = null
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    /**
     * Turns on notifications for a characteristic and registers listener for its values. The
     * Result holds the descriptor value once onDescriptorWrite confirms the write. The lock
     * follows the same steps as read.
     */
    suspend fun setListener(descriptor: CharacteristicDescriptor, listener: CharacteristicListener): Result<ByteArray> {
        mutex.lock()
        return suspendCancellableCoroutine { cont ->
            if (action != null) {
                cont.resume(Result.failure(IllegalStateException("Previous operation has not completed")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            } else {
                val gatt = connection.gatt

                if (gatt == null) {
                    cont.resume(Result.failure(IllegalStateException("Device not connected")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                val service = gatt.getService(UUID.fromString(descriptor.serviceId))
                if (service == null) {
                    cont.resume(Result.failure(IllegalStateException("Service not found ${descriptor.serviceId}")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                val characteristic = service.getCharacteristic(UUID.fromString(descriptor.characteristicId))
                if (characteristic == null) {
                    cont.resume(Result.failure(IllegalStateException("Characteristic not found ${descriptor.characteristicId}")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                // Without the config descriptor there is nothing to write to turn on
                // notifications, so the call fails.
                val notificationDescriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID)

                if (notificationDescriptor == null) {
                    cont.resume(Result.failure(IllegalStateException("Could not find notification descriptor")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }

                // Notify is chosen when both properties are set. For example, properties with both
                // the notify and indicate bits set still write the notification value.
                val notificationValue = if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0) {
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE > 0) {
                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                } else {
                    cont.resume(Result.failure(IllegalStateException("Could not set notification property")))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
                try {
                    // Only enables local delivery and gets no callback, so no action is recorded
                    // until the descriptor write below.
                    if (!gatt.setCharacteristicNotification(characteristic, true)) {
                        cont.resume(Result.failure(IllegalStateException("Could not enable notification")))
                        mutex.unlock()
                        return@suspendCancellableCoroutine
                    } else Unit
                } catch (e: SecurityException) {
                    cont.resume(Result.failure(HomegridMissingBluetoothPermissionException(e)))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
                notificationDescriptor.value = notificationValue
                // Registered before the write, so notifications that arrive right after the
                // descriptor is written reach the listener. It is removed if the write cannot
                // start.
                characteristicListeners[UUID.fromString(descriptor.characteristicId)] = listener
                action = Action(descriptor, cont)
                try {
                    if (!gatt.writeDescriptor(notificationDescriptor)) {
                        cont.resume(Result.failure(HomegridBluetoothConnectionException("Could not write descriptor notification descriptor")))
                        action = null
                        characteristicListeners.remove(UUID.fromString(descriptor.characteristicId))
                        mutex.unlock()
                        return@suspendCancellableCoroutine
                    } else Unit
                } catch (e: SecurityException) {
                    cont.resume(Result.failure(HomegridMissingBluetoothPermissionException(e)))
                    action = null
                    characteristicListeners.remove(UUID.fromString(descriptor.characteristicId))
                    mutex.unlock()
                    return@suspendCancellableCoroutine
                }
            }
        }
    }

    /**
     * Completes a pending read. A result for another characteristic fails that read, because the
     * result no longer matches its request.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        val action = action
        if (action == null) {
            mutex.unlock()
            return
        }
        // UUIDs compare by value, so letter case in the descriptor's id does not affect the match.
        if (UUID.fromString(action.descriptor.characteristicId) != characteristic.uuid) {
            action.coroutineContinuation.resume(Result.failure(IllegalStateException("Wrong characteristic callback [${characteristic.uuid}] - action must be completed before starting other operation")))
            this.action = null
            mutex.unlock()
            return
        }
        // A failed status re-issues the read on the same action. failureCount 1 to 3 retries, and
        // at 4 the caller gets "failed after 4 attempts".
        if (status != BluetoothGatt.GATT_SUCCESS) {
            action.failed()
            if (action.failureCount > Action.MAX_RETRY_COUNT) {
                action.coroutineContinuation.resume(
                    Result.failure(
                        HomegridBluetoothConnectionException(
                            "Read characteristic [${characteristic.uuid}] failed after ${action.failureCount} attempts"
                        )
                    )
                )
                this.action = null
                mutex.unlock()
                return
            } else {
                val ex = try {
                    if (!gatt.readCharacteristic(characteristic)) {
                        HomegridBluetoothConnectionException("Could not read characteristic ${characteristic.uuid} - attempt count: ${action.failureCount}")
                    } else null
                } catch (e: SecurityException) {
                    HomegridMissingBluetoothPermissionException(e)
                }
                if (ex != null) {
                    action.coroutineContinuation.resume(Result.failure(ex))
                    this.action = null
                    mutex.unlock()
                    return
                }
            }
            // A retry is in flight, so the action and the lock stay held until the next callback.
            return
        }
        // The caller gets the value the stack stored on the characteristic for this read.
        action.coroutineContinuation.resume(Result.success(characteristic.value))
        this.action = null
        mutex.unlock()
    }

    /**
     * Completes a pending write. Unlike reads, a failed status is not retried and ends the request
     * at once.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        val action = action
        if (action == null) {
            mutex.unlock()
            return
        }
        if (UUID.fromString(action.descriptor.characteristicId) != characteristic.uuid) {
            action.coroutineContinuation.resume(Result.failure(IllegalStateException("Wrong characteristic callback [${characteristic.uuid}] - action must be completed before starting other operation")))
            this.action = null
            mutex.unlock()
            return
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            action.coroutineContinuation.resume(Result.failure(HomegridBluetoothConnectionException("Write characteristic [${characteristic.uuid}] failed with status $status")))
            this.action = null
            mutex.unlock()
            return
        }
        // On success the caller gets the characteristic's current value.
        action.coroutineContinuation.resume(Result.success(characteristic.value))
        this.action = null
        mutex.unlock()
    }

    /**
     * Only config-descriptor writes are handled. Other descriptors return without touching the
     * action or the lock, so they cannot complete a setListener call.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        if (descriptor.uuid != CLIENT_CONFIG_UUID) {
            return
        }
        val action = action
        if (action == null) {
            mutex.unlock()
            return
        }
        // Same retry rule as reads: the descriptor write is re-sent until the fourth failed
        // status, then the caller gets the failure.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            action.failed()
            if (action.failureCount > Action.MAX_RETRY_COUNT) {
                action.coroutineContinuation.resume(
                    Result.failure(
                        HomegridBluetoothConnectionException(
                            "Writing descriptor [${descriptor.uuid}] failed after ${action.failureCount} attempts"
                        )
                    )
                )
                this.action = null
                mutex.unlock()
                return
            } else {
                val ex = try {
                    if (!gatt.writeDescriptor(descriptor)) {
                        HomegridBluetoothConnectionException("Could not write descriptor notification descriptor")
                    } else null
                } catch (e: SecurityException) {
                    HomegridMissingBluetoothPermissionException(e)
                }
                if (ex != null) {
                    action.coroutineContinuation.resume(Result.failure(ex))
                    this.action = null
                    mutex.unlock()
                    return
                }
            }
            return
        }

        // The caller gets the enable value that setListener wrote to the descriptor.
        action.coroutineContinuation.resume(Result.success(descriptor.value))

        this.action = null
        mutex.unlock()
    }

    /**
     * Notifications arrive without a request, so the mutex and action are untouched. Values for
     * characteristics with no registered listener are dropped.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        characteristicListeners[characteristic.uuid]?.invoke(characteristic.value)
    }

    companion object {
        /**
         * The descriptor setListener writes to turn on notifications or indications. It is the
         * only descriptor onDescriptorWrite acts on.
         */
        val CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
