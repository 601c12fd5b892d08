package ta

import android.bluetooth.le.BluetoothLeScanner
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspend lambda of [BleMeterScanner.scan] that runs on the scanner's dispatcher: it starts a scan
 * with a dummy callback, waits two seconds and stops that scan again. Security exceptions end it
 * quietly.
 */
class StartTimedScanLambda(
  val scanner: BluetoothLeScanner,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any> {
  /**
   * Holds the callback across the delay because stopScan needs the same callback instance that
   * started the scan.
   */
  var callback: `BleMeterScanner$scan$2$1$dummyCallback$1`? = null
  var label: Int = 0

  @Suppress("UNCHECKED_CAST")
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    StartTimedScanLambda(scanner, completion as Continuation<Any?>)

  override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any =
    (create(scope, completion) as StartTimedScanLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any {
    val coroutineSuspended = COROUTINE_SUSPENDED
    val dummyCallback: `BleMeterScanner$scan$2$1$dummyCallback$1`?

    when (label) {
      0 -> {
        ResultKt.throwOnFailure(result)
        dummyCallback = `BleMeterScanner$scan$2$1$dummyCallback$1`()
        try {
          scanner.startScan(dummyCallback)

          callback = dummyCallback
          // Set before delay so that resuming at label 1 finds the callback saved in the field.
          label = 1

          // If delay returns without suspending, control falls through to stopScan in this same
          // call.
          if (delay(2000L, this) === coroutineSuspended) {
            return coroutineSuspended
          }
        } catch (exception: SecurityException) {
          // A SecurityException from startScan means no scan was started, so nothing is stopped.
          return Unit
        }
      }
      1 -> {
        dummyCallback = callback
        try {
          // A failure from the delay, such as cancellation, stops the scan and is then rethrown; a
          // SecurityException returns Unit instead.
          ResultKt.throwOnFailure(result)
        } catch (exception: SecurityException) {
          return Unit
        } catch (exception: Throwable) {
          try {
            scanner.stopScan(dummyCallback)
          } catch (ignored: SecurityException) {
            // ignored, the original failure is rethrown below
          }
          throw exception
        }
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    try {
      scanner.stopScan(dummyCallback)
    } catch (exception: SecurityException) {
      // ignored, the dummy scan has no results to keep
    }

    return Unit
  }
}
