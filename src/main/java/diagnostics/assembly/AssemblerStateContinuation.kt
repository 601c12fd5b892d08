/*
 * Holds the saved state of collectElectricityDetails while it is suspended: a builder, the
 * delivered result and eight untyped values, plus the resumption label. invokeSuspend stores the
 * result, flags the label and calls collectElectricityDetails again, with null arguments and this
 * object supplying the saved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// AssemblerStateContinuation - Continuation for electricity details collection
class AssemblerStateContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var builder: StringBuilder? = null
    var result: Any? = null
    var secondValue: Any? = null
    var firstValue: Any? = null
    var thirdValue: Any? = null
    var fourthValue: Any? = null
    var fifthValue: Any? = null
    var sixthValue: Any? = null
    var seventhValue: Any? = null
    var eighthValue: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption, and the low bits keep the state number.
        label = label or Int.MIN_VALUE
        return assembler.collectElectricityDetails(null, null, this)
    }
}
