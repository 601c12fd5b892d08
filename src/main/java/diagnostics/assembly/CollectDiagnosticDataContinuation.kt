/*
 * Resumes collectDiagnosticData by storing the delivered result, setting the sign bit of label and
 * passing itself back as the continuation. Only the result and the label survive the suspension,
 * so nothing else is saved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// CollectDiagnosticDataContinuation - Continuation for collectDiagnosticData
class CollectDiagnosticDataContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.result = result
        // The sign bit flags a resumption and leaves the low state bits unchanged.
        label = label or Int.MIN_VALUE
        return assembler.collectDiagnosticData(this)
    }
}
