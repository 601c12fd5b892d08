/*
 * Turns one Bluetooth LE device into suspend functions that connect, read, write and subscribe to
 * notifications, with each result returned as a Result. The handler is its own GATT callback: each
 * public operation locks one shared Mutex, stores a continuation (the connect continuation in
 * Connection, the others in pendingAction), starts the platform request and suspends. The matching
 * callback later resumes that continuation and unlocks the Mutex, so only one request is in flight
 * at a time. Connecting runs in stages: connectGatt, then service discovery, then an MTU request,
 * and it ends in onMtuChanged. Any disconnect or lost link fails whichever action is still
 * waiting.
 */
package com.norriria.watts.feature.valtanex.data.bluetooth.connection

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.norriria.watts.feature.valtanex.data.bluetooth.exception.PermissionMissingException
import com.norriria.watts.feature.valtanex.domain.exception.MeterConnectionException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

/**
 * Each handler wraps exactly one device. Calls on it are serialized through the mutex, and the
 * lock is released on whatever thread delivers the completing callback rather than on the caller's
 * thread.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "SwallowedException")
class BleDeviceHandler constructor(
    private val context: Context,
    private val device: BluetoothDevice,
) : BluetoothGattCallback() {

    /**
     * Builds a handler for a given device, reusing the same Context for every handler it creates.
     */
    class Builder(private val context: Context) {
        fun build(device: BluetoothDevice): BleDeviceHandler = BleDeviceHandler(context, device)
    }

    /**
     * Holds one in-flight read, write or subscribe request. It keeps the descriptor the callback
     * must match and the continuation that callback resumes.
     */
    class Action(
        val descriptor: CharacteristicDescriptor,
        val coroutineContinuation: CancellableContinuation<Result<ByteArray>>,
    ) {
        companion object{
            /**
             * A request is reissued only while failureCount stays at or below this value. Failures
             * 1, 2 and 3 each trigger a retry, and the fourth fails the request, so there are at
             * most four attempts.
             */
            const val MAX_RETRY_COUNT = 3
        }
        /**
         * Incremented from GATT callback threads and read right after, which is why it is volatile
         * and its only writer is synchronized.
         */
        @Volatile var failureCount = 0
            private set

        /**
         * Synchronized so that two callbacks failing at once cannot lose an increment.
         */
        @Synchronized fun failed() {
            failureCount += 1
        }
    }

    /**
     * Locked without an owner, so it can be unlocked from a different thread than the one that
     * locked it. Every path that completes a request has to unlock it exactly once.
     */
    private val mutex = Mutex()

    /**
     * Connects to the device. The mutex stays locked until the connection attempt has completed or failed.
     */
    suspend fun connect(): Result<Unit> {
        // This lock is not released when the function returns. finishConnect releases it once the
        // connection has succeeded or failed, so reads and writes queue up behind an ongoing
        // connect.
        mutex.lock()
        // Set before disconnect() so that a state callback arriving during the new attempt is
        // recognised as part of a connect.
        connecting.set(true)
        // Closes any earlier GATT. It also fails a waiting action, which would otherwise never be
        // answered.
        disconnect()
        return suspendCancellableCoroutine { continuation ->
            connection.start(continuation)
            // Reset here only, so a later connect gets the full retry budget again.
            connectAttempts = 0
            try {
                // autoConnect is false, so this is a direct connection attempt, and this handler
                // receives every callback for the new GATT.
                device.connectGatt(context, false, this)
            } catch (e: SecurityException) {
                // The continuation is resumed with a PermissionMissingException, and finishConnect
                // frees the lock that was taken above.
                connection.permissionsMissing(e)
                finishConnect()
            }
        }
    }

    /**
     * Closes the link and fails any waiting action, whose callback can no longer arrive. It does
     * not touch the mutex held by a connect in progress.
     */
    fun disconnect() {
        connection.disconnect()
        failPendingAction(MeterConnectionException("Device disconnected"))
    }

    /**
     * The single outstanding operation. It is set just before the platform call and cleared by
     * whichever path resumes it.
     */
    @Volatile private var pendingAction: Action? = null
    /**
     * Counts failed connection callbacks since the last connect(). Checked against 3 in
     * onConnectionStateChange.
     */
    @Volatile private var connectAttempts = 0
    /**
     * True while connect() holds the mutex and waits for the connection to complete.
     */
    private val connecting = AtomicBoolean(false)

    /**
     * The compare-and-set makes sure that of the many callbacks able to end a connect, only the
     * first one unlocks. A second unlock of the Mutex would throw.
     */
    private fun finishConnect() {
        if (connecting.compareAndSet(true, false)) {
            mutex.unlock()
        }
    }

    // A closed gatt never answers a pending request: fail it and free its lock.
    private fun failPendingAction(t: Throwable) {
        // Does nothing when no action is waiting, and in that case the mutex is not unlocked
        // either.
        val pending = pendingAction ?: return
        pendingAction = null
        pending.coroutineContinuation.resume(Result.failure(t))
        // Frees the lock that the failed operation's read, write or setListener call took.
        mutex.unlock()
    }

    /**
     * Tracks the current GATT and the connect continuation still waiting for it. Every member is
     * synchronized because callbacks and callers reach it from different threads.
     */
    class Connection {
        /**
         * Non-null only between start and connected, failed or permissionsMissing. Each of those
         * clears it, so the continuation is resumed at most once.
         */
        @Volatile private var pendingContinuation: CancellableContinuation<Result<Unit>>? = null
        /**
         * The GATT that read, write and setListener operate on. Null means not connected.
         */
        @Volatile var gatt: BluetoothGatt? = null
            private set

        /**
         * A connect that is still waiting is cancelled instead of being left hanging. Then the
         * previous GATT is closed before a new one is requested.
         */
        @Synchronized fun start(cont: CancellableContinuation<Result<Unit>>) {
            pendingContinuation?.cancel(IllegalStateException("Another connection started"))
            pendingContinuation = cont
            try {
                gatt?.close() // Cleanup for previous connection
                gatt = null
            } catch (e: SecurityException) {
                permissionsMissing(e)
            }
        }

        /**
         * Called once the MTU exchange finishes. When a connect is waiting, it makes g the current
         * GATT and resumes that connect with success.
         */
        @Synchronized fun connected(g: BluetoothGatt) {
            val cont = pendingContinuation
            try {
                if (cont != null) {
                    // Check previous gatt connection
                    if (gatt != null && gatt != g) {
                        g.close()
                        gatt = null
                    }
                    gatt = g
                    pendingContinuation = null
                    // Resumed last, after gatt is set, so the resumed caller already sees the
                    // connected GATT.
                    cont.resume(Result.success(Unit))
                } else if (gatt != g) {
                    // No pending connection: close the unexpected one
                    gatt = null
                    g.close()
                }
            } catch (e: SecurityException) {
                permissionsMissing(e)
            }
        }

        /**
         * Closes and forgets the current GATT. A SecurityException is swallowed so that teardown
         * always completes.
         */
        @Synchronized fun disconnect() {
            try {
                gatt?.close()
            } catch (_: SecurityException) {
                // Silently fail
            }
            gatt = null
        }

        /**
         * Same teardown as disconnect, called from the link-lost callback.
         */
        @Synchronized fun disconnected() {
            try {
                gatt?.close()
            } catch (_: SecurityException) {
                // Silently fail
            }
            gatt = null
        }

        /**
         * Closes the GATT but leaves the reference in place, then fails the waiting connect, if
         * there is one.
         */
        @Synchronized fun failed(t: Throwable) {
            val cont = pendingContinuation
            try {
                gatt?.close()
            } catch (_: SecurityException) {
                // Silently fail
            }
            pendingContinuation = null
            cont?.resume(Result.failure(t))
        }

        /**
         * Drops the GATT reference without closing it and fails the waiting connect with the
         * permission exception wrapped around t.
         */
        @Synchronized fun permissionsMissing(t: Throwable){
            val cont = pendingContinuation
            gatt = null
            pendingContinuation = null
            cont?.resume(Result.failure(PermissionMissingException(t)))
        }
    }

    /**
     * Shared by the public API and every callback, and it is the only owner of the GATT reference.
     */
    private val connection: Connection = Connection()

    /**
     * Drives connecting and reconnecting. Every branch that ends a connect also calls
     * finishConnect, and a SecurityException anywhere is turned into a permission failure.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        try {
            when (status) {
                // Status 0 is a successful state change, and the new state decides the next step.
                0 -> when (newState) {
                    // GATT CONNECTED
                    BluetoothProfile.STATE_CONNECTED -> {
                        // Service discovery is posted to the main looper instead of being started
                        // inside this callback. The connect continues in onServicesDiscovered.
                        Handler(Looper.getMainLooper()).post {
                            try {
                                gatt.discoverServices()
                            } catch (e: SecurityException) {
                                connection.permissionsMissing(e)
                                finishConnect()
                            }
                        }
                    }

                    // GATT DISCONNECTED
                    BluetoothProfile.STATE_DISCONNECTED -> {
                        // The link is gone, so the GATT is closed and Connection drops its
                        // reference.
                        gatt.close()
                        connection.disconnected()
                        // A disconnect during a connect ends that connect with a failure and frees
                        // its lock.
                        if (connecting.get()) {
                            connection.failed(MeterConnectionException("Device disconnected"))
                            finishConnect()
                        }
                        // A waiting read, write or subscribe would never get its callback, so it
                        // is failed here.
                        failPendingAction(MeterConnectionException("Device disconnected"))
                    }
                    // GATT ERROR
                    133 -> {
                        // Counts a failed attempt and retries the connection after a one-second
                        // pause, while the count is 3 or less.
                        connectAttempts++
                        gatt.close()
                        // Blocks the callback thread for one second before the reconnect.
                        Thread.sleep(1000)
                        if (connectAttempts <= 3) device.connectGatt(context, false, this)
                    }
                }

                else -> {
                    // Any non-zero status counts as a failed attempt. The waiting action is failed
                    // because its GATT has just been closed.
                    connectAttempts++
                    gatt.close()
                    failPendingAction(MeterConnectionException("Connection lost with status $status"))
                    Thread.sleep(1000)
                    // Retries only while a connect is in progress. A link lost after connecting
                    // does not reconnect on its own.
                    if (connecting.get() && connectAttempts <= 3) device.connectGatt(context, false, this)
                }
            }
            // Example: the first try plus three reconnects bring the count to 3. The next failure
            // makes it 4, which is above 3, so the waiting connect fails and its lock is released.
            if (connectAttempts > 3) {
                connection.failed(MeterConnectionException("Failed connecting to meter after 3 attempts"))
                finishConnect()
            }
        } catch (e: SecurityException){
            connection.permissionsMissing(e)
            finishConnect()
        }
    }

    /**
     * The discovery status is not checked. A 517-byte MTU is requested next, and the connect
     * finishes in onMtuChanged.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
      try {
            gatt.requestMtu(517)
      } catch (e: SecurityException){
          connection.permissionsMissing(e)
          finishConnect()
      }
    }

    /**
     * The granted MTU and the status are ignored. Reaching this callback is what marks the
     * connection usable, and the connect lock is released after the GATT is published.
     */
    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        connection.connected(gatt)
        finishConnect()
    }

    /**
     * Completes the read started by read(). A wrong characteristic fails at once, a failed status
     * is retried on the same characteristic up to the limit, and success returns the value.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        val action = pendingAction
        if (action == null) {
            mutex.unlock()
            return
        }
        // Only one request may be in flight. A callback for a different characteristic fails the
        // waiting action instead of being taken as its answer.
        if (UUID.fromString(action.descriptor.characteristicId) != characteristic.uuid) {
            action.coroutineContinuation.resume(
                Result.failure(IllegalStateException("Wrong characteristic callback [${characteristic.uuid}] - action must be completed before starting other operation"))
            )
            pendingAction = null
            mutex.unlock()
            return
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            action.failed()
            // failureCount has already been incremented. With the limit at 3, the fourth failed
            // status is the one that gives up.
            if (action.failureCount > Action.MAX_RETRY_COUNT) {
                action.coroutineContinuation.resume(
                    Result.failure(MeterConnectionException("Read characteristic [${characteristic.uuid}] failed after ${action.failureCount} attempts"))
                )
                pendingAction = null
                mutex.unlock()
                return
            }
            val exception = try {
                // The read is reissued without unlocking. The action stays pending, so this
                // callback runs again with the result.
                if (!gatt.readCharacteristic(characteristic)) {
                  MeterConnectionException("Could not read characteristic ${characteristic.uuid} - attempt count: ${action.failureCount}")
                } else null
            } catch (e: SecurityException){
                PermissionMissingException(e)
            }
            if (exception != null) {
                action.coroutineContinuation.resume(Result.failure(exception))
                pendingAction = null
                mutex.unlock()
            }
            return
        }
        // Success hands the caller the characteristic's value as it stands when the callback runs.
        action.coroutineContinuation.resume(Result.success(characteristic.value))
        pendingAction = null
        mutex.unlock()
    }

    /**
     * Suspends until onCharacteristicRead, a disconnect or a lost link resumes the action. The lock
     * is released there, or right away when the read cannot be started.
     */
    suspend fun read(descriptor: CharacteristicDescriptor): Result<ByteArray> {
        // The lock taken here stays held across the suspension whenever the read is started
        // successfully.
        mutex.lock()
        return suspendCancellableCoroutine { continuation ->
            if (pendingAction != null) {
                continuation.resume(Result.failure(IllegalStateException("Previous operation has not completed")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val deviceGatt = connection.gatt
            if (deviceGatt == null) {
                continuation.resume(Result.failure(IllegalStateException("Device not connected")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val service = deviceGatt.getService(UUID.fromString(descriptor.serviceId))
            if (service == null) {
                continuation.resume(Result.failure(IllegalStateException("Service not found ${descriptor.serviceId}")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val characteristic =
                service.getCharacteristic(UUID.fromString(descriptor.characteristicId))
            if (characteristic == null) {
                continuation.resume(Result.failure(IllegalStateException("Characteristic not found ${descriptor.characteristicId}")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            // Stored before the read is issued, because the callback can arrive on another thread
            // before readCharacteristic returns.
            pendingAction = Action(descriptor, continuation)
            val exception = try {
                if (!deviceGatt.readCharacteristic(characteristic)) {
                    MeterConnectionException("Could not read characteristic ${descriptor.characteristicId}")
                } else null
            } catch (e: SecurityException) {
                PermissionMissingException(e)
            }
            if (exception != null) {
                continuation.resume(Result.failure(exception))
                pendingAction = null
                mutex.unlock()
            }
        }
    }

    /**
     * Maps a characteristic UUID to its listener. It is concurrent because it is written by
     * setListener and read from the callback thread.
     */
    private val characteristicListeners = ConcurrentHashMap<UUID, CharacteristicListener>()

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // Notifications for characteristics with no listener registered are dropped.
        characteristicListeners[characteristic.uuid]?.invoke(characteristic.value)
    }

    /**
     * Subscribes listener to a characteristic. It turns on local notification delivery, then
     * writes the enable value to the characteristic's notification descriptor, and it returns the
     * written descriptor value once onDescriptorWrite confirms the write.
     */
    suspend fun setListener(
        descriptor: CharacteristicDescriptor,
        listener: CharacteristicListener,
    ): Result<ByteArray> {
        mutex.lock()
        return suspendCancellableCoroutine { continuation ->
            if (pendingAction != null) {
                continuation.resume(Result.failure(IllegalStateException("Previous operation has not completed")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val deviceGatt = connection.gatt
            if (deviceGatt == null) {
                continuation.resume(Result.failure(IllegalStateException("Device not connected")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val service = deviceGatt.getService(UUID.fromString(descriptor.serviceId))
            if (service == null) {
                continuation.resume(Result.failure(IllegalStateException("Service not found ${descriptor.serviceId}")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val characteristic =
                service.getCharacteristic(UUID.fromString(descriptor.characteristicId))
            if (characteristic == null) {
                continuation.resume(Result.failure(IllegalStateException("Characteristic not found ${descriptor.characteristicId}")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            // Without this descriptor the peripheral cannot be told to send updates, so the
            // subscribe fails before anything changes.
            val notificationDescriptor =
                characteristic.getDescriptor(NOTIFICATION_DESCRIPTOR_UUID)
            if (notificationDescriptor == null) {
                continuation.resume(Result.failure(IllegalStateException("Could not find notification descriptor")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            // Notify is preferred when a characteristic supports both, and indicate is used only
            // otherwise.
            val value = when {
                characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0 ->
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE

                characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE > 0 ->
                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE

                else -> null
            }
            if (value == null) {
                continuation.resume(Result.failure(IllegalStateException("Could not set notification property")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            // Enable notification
            val exception = try {
                // Enables delivery on the phone side only. The peripheral starts sending after the
                // descriptor write below.
                if (!deviceGatt.setCharacteristicNotification(
                        characteristic,
                        true
                    )
                ) {
                    IllegalStateException("Could not enable notification")
                } else {
                    null
                }
            } catch (e: SecurityException) {
                PermissionMissingException(e)
            }
            if (exception != null) {
                continuation.resume(Result.failure(exception))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            // Write notification descriptor
            notificationDescriptor.value = value
            // The listener is registered before the write so that the first notification after the
            // enable is not missed.
            characteristicListeners[UUID.fromString(descriptor.characteristicId)] = listener
            // The retries in onDescriptorWrite match by descriptor UUID, not by this action's
            // characteristic id.
            pendingAction = Action(descriptor, continuation)
            val descriptorWriteException = try {
                if (!deviceGatt.writeDescriptor(notificationDescriptor)) {
                    MeterConnectionException("Could not write descriptor notification descriptor")
                } else null
            } catch (e: SecurityException) {
                PermissionMissingException(e)
            }
            if (descriptorWriteException != null) {
                continuation.resume(Result.failure(descriptorWriteException))
                pendingAction = null
                // Rolls back the listener if the enabling write cannot even be started.
                characteristicListeners.remove(UUID.fromString(descriptor.characteristicId))
                mutex.unlock()
            }
        }
    }

    /**
     * Completes the write started by write(). Unlike reads and descriptor writes, a failed status
     * fails the request at once, with no retry.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        val action = pendingAction
        if (action == null) {
            mutex.unlock()
            return
        }
        if (UUID.fromString(action.descriptor.characteristicId) != characteristic.uuid) {
            action.coroutineContinuation.resume(
                Result.failure(IllegalStateException("Wrong characteristic callback [${characteristic.uuid}] - action must be completed before starting other operation"))
            )
            pendingAction = null
            mutex.unlock()
            return
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            action.coroutineContinuation.resume(Result.failure(MeterConnectionException("Write characteristic [${characteristic.uuid}] failed with status $status")))
            pendingAction = null
            mutex.unlock()
            return
        }
        action.coroutineContinuation.resume(Result.success(characteristic.value))
        pendingAction = null
        mutex.unlock()
    }

    /**
     * Writes data with a response, so the lock is released only when onCharacteristicWrite reports
     * the peripheral's answer, or straight away when the write cannot be started.
     */
    suspend fun write(
        descriptor: CharacteristicDescriptor,
        data: ByteArray,
    ): Result<ByteArray> {
        mutex.lock()
        return suspendCancellableCoroutine { continuation ->
            if (pendingAction != null) {
                continuation.resume(Result.failure(IllegalStateException("Previous operation has not completed")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val deviceGatt = connection.gatt
            if (deviceGatt == null) {
                continuation.resume(Result.failure(IllegalStateException("Device not connected")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val service = deviceGatt.getService(UUID.fromString(descriptor.serviceId))
            if (service == null) {
                continuation.resume(Result.failure(IllegalStateException("Service not found ${descriptor.serviceId}")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            val characteristic =
                service.getCharacteristic(UUID.fromString(descriptor.characteristicId))
            if (characteristic == null) {
                continuation.resume(Result.failure(IllegalStateException("Characteristic not found ${descriptor.characteristicId}")))
                mutex.unlock()
                return@suspendCancellableCoroutine
            }
            // WRITE_TYPE_DEFAULT asks for an acknowledged write, which is what makes
            // onCharacteristicWrite fire for this request.
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            characteristic.value = data
            pendingAction = Action(descriptor, continuation)
            val exception = try {
                if (!deviceGatt.writeCharacteristic(characteristic)) {
                    MeterConnectionException("Could not write characteristic ${descriptor.characteristicId}")
                } else null
            } catch (e: SecurityException) {
                PermissionMissingException(e)
            }
            if (exception != null) {
                continuation.resume(Result.failure(exception))
                pendingAction = null
                mutex.unlock()
            }
        }
    }

    /**
     * Completes setListener, and retries a failed descriptor write up to the same limit that reads
     * use.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int,
    ) {
        // Writes to any other descriptor return here, leaving the action pending and the mutex
        // locked.
        if (descriptor.uuid != NOTIFICATION_DESCRIPTOR_UUID) return
        val action = pendingAction
        if (action == null) {
            mutex.unlock()
            return
        }
        // Success returns the value just written to the descriptor.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            action.coroutineContinuation.resume(Result.success(descriptor.value))
            pendingAction = null
            mutex.unlock()
            return
        }
        action.failed()
        // The fourth failed status gives up, just as in onCharacteristicRead.
        if (action.failureCount > Action.MAX_RETRY_COUNT) {
            action.coroutineContinuation.resume(Result.failure(MeterConnectionException("Writing descriptor [${descriptor.uuid}] failed after ${action.failureCount} attempts")))
            pendingAction = null
            mutex.unlock()
            return
        }
        val descriptorWriteException = try {
            if (!gatt.writeDescriptor(descriptor)) {
                MeterConnectionException("Could not write descriptor notification descriptor")
            } else null
        } catch (e: SecurityException) {
            PermissionMissingException(e)
        }
        if (descriptorWriteException != null) {
            action.coroutineContinuation.resume(Result.failure(descriptorWriteException))
            pendingAction = null
            mutex.unlock()
        }
    }

    /**
     * A function interface with an invoke operator, so callers can pass a lambda and the handler
     * can call it like a function. It runs on the GATT callback thread.
     */
    fun interface CharacteristicListener {
        operator fun invoke(data: ByteArray)
    }

    companion object {
        /**
         * The standard Client Characteristic Configuration descriptor UUID. setListener writes the
         * enable value to it, and onDescriptorWrite uses it to filter callbacks.
         */
        private val NOTIFICATION_DESCRIPTOR_UUID: UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
