/*
 * Resumes collectLocationsWithDevices, the step that AssembleDiagnosticDataLambda awaits at label
 * 2. Its fields keep two iterators, the current location and device, the lists being walked and
 * four int counters, so that iteration can pick up where it suspended. invokeSuspend saves the
 * result in resultValue, sets the label's sign bit and re-enters the method with a null builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import java.util.Iterator

// LocationsWithDevicesContinuation - Continuation for locations-with-devices collection
class LocationsWithDevicesContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var locations: Any? = null
    var devices: Any? = null
    var builder: StringBuilder? = null
    var locationIterator: Iterator<Any?>? = null
    var location: Any? = null
    var deviceIterator: Iterator<Any?>? = null
    var device: Any? = null
    var deviceStatus: Any? = null
    var deviceList: Any? = null
    var resultValue: Any? = null
    var outerIndex = 0
    var innerIndex = 0
    var processedCount = 0
    var count = 0
    var locationItem: Any? = null
    var deviceItem: Any? = null
    var assemblerRef: DiagnosticDataAssembler? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.resultValue = result
        // The sign bit marks a resumption, and the low bits keep the state.
        label = label or Int.MIN_VALUE
        return assembler.collectLocationsWithDevices(null, this)
    }
}
