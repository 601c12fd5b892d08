/*
 * Resumes collectNortaVel by saving the delivered result in value, setting the sign bit of label
 * and calling the method again with null arguments and this object. The builder and result fields
 * keep its state across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// DataCollectionContinuation - Continuation for electricity prices collection
class DataCollectionContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var builder: StringBuilder? = null
    var value: Any? = null
    var result: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull value: Result<Any?>): Any? {
        // The delivered result goes into value here, not into the result field.
        this.value = value
        label = label or Int.MIN_VALUE
        return assembler.collectNortaVel(null, null, this)
    }
}
