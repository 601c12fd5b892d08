/*
 * Resumes co2, the method that LocationCollectionLambda calls for each location, keeping the
 * builder, a start and end Instant and one untyped value across the suspension. invokeSuspend
 * stores the result, sets the label's sign bit and calls co2 again with null arguments and this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// SyncTimesContinuation - Continuation for co2 data collection
class SyncTimesContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var firstValue: Any? = null
    var builder: StringBuilder? = null
    var startTime: java.time.Instant? = null
    var endTime: java.time.Instant? = null
    var result: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption.
        label = label or Int.MIN_VALUE
        return assembler.co2(null, null, this)
    }
}
