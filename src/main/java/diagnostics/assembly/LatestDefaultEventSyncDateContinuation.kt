/*
 * Resumes collectLatestDefaultEventSyncDate, the step that AssembleDiagnosticDataLambda awaits at
 * label 1, keeping a location id and the builder across the suspension. invokeSuspend saves the
 * result, sets the sign bit of label and calls the method again with a null builder and this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// LatestDefaultEventSyncDateContinuation - Continuation for latest default event sync date collection
class LatestDefaultEventSyncDateContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var locationId: String? = null
    var builder: StringBuilder? = null
    var result: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption.
        label = label or Int.MIN_VALUE
        return assembler.collectLatestDefaultEventSyncDate(null, this)
    }
}
