/*
 * Resumes collectComputedPricePlans with a saved location id and builder. On resumption
 * invokeSuspend stores the delivered result, sets the sign bit of label and calls the method again
 * with null arguments, leaving the fields to supply the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// LocationIdContinuation - Continuation for computed price plans collection
class LocationIdContinuation(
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
        // The sign bit marks this as a resumption of that same call.
        label = label or Int.MIN_VALUE
        return assembler.collectComputedPricePlans(null, null, this)
    }
}
