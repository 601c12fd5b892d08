/*
 * Wraps one untyped function so it can be passed as a scanner result listener, a snapshot observer
 * handle, a double-to-double function or an activity result callback. Each callback passes its
 * argument to the function unchanged. dispose instead removes the function from SnapshotKt.i and
 * then advances the global snapshot. Every caseIndex branch forwards in the same way as its
 * fallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.norriria.watts.utilities.camerascanner.CameraScanner

/**
 * Adapts a single one-argument function to several callback interfaces;
 * [caseIndex] tells the call sites apart.
 */
class CallbackAdapter(private val function: (Any?) -> Any?, caseIndex: Int) :
    CameraScanner.ResultListener,
    ObserverHandle,
    DoubleFunction,
    ActivityResultCallback<Any?> {

    private val caseIndex = caseIndex

    override fun dispose() {
        // The read-modify-write of SnapshotKt.i runs under the snapshot lock. The snapshot is
        // advanced only after the lock is released.
        synchronized(SnapshotKt.getLock()) {
            SnapshotKt.i = SnapshotKt.i.minus(function)
        }
        SnapshotKt.`access$advanceGlobalSnapshot`()
    }

    /**
     * The function must return a Number; any other result throws ClassCastException.
     */
    override operator fun invoke(value: Double): Double {
        when (caseIndex) {
            2 ->
                return (function(value) as Number).toDouble()

            3 ->
                return (function(value) as Number).toDouble()

            4 ->
                return (function(value) as Number).toDouble()
        }
        return (function(value) as Number).toDouble()
    }

    override fun onActivityResult(result: Any?) {
        when (caseIndex) {
            6 -> {
                function(result)
                return
            }
        }
        function(result)
    }

    override fun onSuccess(result: String) {
        function(result)
    }
}
