/*
 * Scans over Bluetooth LE as a resumable state machine driven by label. State 0 tries to switch
 * the adapter on, stores the LE scanner and runs the timed dummy scan through withContext. State 1
 * resumes after that step, and both states then fall through to start the filtered low-latency
 * scan, whose callback resumes a cancellable continuation. State 2 is entered when that
 * continuation resumes this frame, and it returns the scan result.
 */
package ta

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import app.concurrent.future.CancelScanHandler
import com.norriria.watts.feature.valtanex.data.bluetooth.exception.PermissionMissingException
import java.time.Instant
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspend lambda of [BleMeterScanner.scan]. It enables the adapter if needed, runs
 * [StartTimedScanLambda] on the scanner's dispatcher, then starts a filtered scan and suspends
 * until the scan callback resumes it. Cancelling the coroutine stops the scan.
 */
class BleMeterScanLambda(
  val meterScanner: BleMeterScanner,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any>, Any?> {
  /**
   * Keeps the LE scanner across the withContext suspension, because locals do not survive it.
   */
  var scanner: BluetoothLeScanner? = null
  var label: Int = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    BleMeterScanLambda(meterScanner, completion as Continuation<Any?>)

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any>): Any? =
    (create(scope, completion) as BleMeterScanLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    val coroutineSuspended = COROUTINE_SUSPENDED
    val leScanner: BluetoothLeScanner

    when (label) {
      0 -> {
        ResultKt.throwOnFailure(result)
        if (!meterScanner.bluetoothAdapter.isEnabled) {
          try {
            meterScanner.bluetoothAdapter.enable()
          } catch (security: SecurityException) {
            // The scan is attempted even if the adapter could not be enabled.
          }
        }

        leScanner = meterScanner.bluetoothAdapter.bluetoothLeScanner
        val dispatcher: CoroutineDispatcher = meterScanner.defaultDispatcher
        scanner = leScanner

        // Label must be set before withContext, so that if it suspends, the resume re-enters at
        // branch 1 and reads the scanner back from the field.
        label = 1

        if (withContext(dispatcher, StartTimedScanLambda(leScanner, null), this) === coroutineSuspended) {
          return coroutineSuspended
        }
      }
      1 -> leScanner = scanner!!.also {
        ResultKt.throwOnFailure(result)
      }
      // Reached when the cancellable continuation below resumes this frame; its value, or its
      // failure through throwOnFailure, becomes the lambda's result.
      2 -> {
        ResultKt.throwOnFailure(result)
        return result
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    scanner = leScanner
    label = 2

    // Suspends until the scan callback or a start failure resumes this continuation.
    val cancellableContinuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
    cancellableContinuation.initCancellability()

    val scanMode = ScanSettings.Builder()
      .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
      .build()

    // Held in a Ref so that the scan callback shares the same mutable start Instant.
    val startedAt = Ref.ObjectRef<Instant>()
    startedAt.element = Instant.now()
    val scanCallback = `BleMeterScanner$scan$2$2$scanCallback$1`(
      startedAt,
      leScanner,
      cancellableContinuation,
      meterScanner,
      scanMode,
    )
    try {
      leScanner.stopScan(scanCallback)
      leScanner.startScan(mutableListOf(meterScanner.filter), scanMode, scanCallback)
    } catch (security: SecurityException) {
      // The isActive check avoids resuming twice if the callback already resumed or the coroutine
      // was cancelled. A SecurityException is reported as PermissionMissingException.
      if (cancellableContinuation.isActive) {
        cancellableContinuation.resumeWith(Result.failure(PermissionMissingException(security)))
      }
    } catch (throwable: Throwable) {
      if (cancellableContinuation.isActive) {
        cancellableContinuation.resumeWith(Result.failure(throwable))
      }
    }
    // Registered after the start attempt; on cancellation the handler gets this scanner and
    // callback, even if startScan failed.
    cancellableContinuation.invokeOnCancellation(
      CancelScanHandler(
        11,
        leScanner,
        scanCallback,
      ),
    )
    // Yields COROUTINE_SUSPENDED while the callback has not yet resumed, or the value if it
    // already has. A failure already delivered, such as the PermissionMissingException above, is
    // thrown here.
    val scanResult = cancellableContinuation.getResult()
    if (scanResult === COROUTINE_SUSPENDED) {
      probeCoroutineSuspended(this)
    }
    return scanResult
  }
}
