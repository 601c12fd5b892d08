/*
 * Keeps the state of collectHeatingDetails while it is suspended: a builder, a
 * DeviceSynchronisationStatusEntity, the delivered result and nine untyped saved values. Resuming
 * stores the result, sets the label's sign bit and calls collectHeatingDetails again with null
 * arguments, so the saved fields take the place of the parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// DeviceSyncStatusContinuation - Continuation for heating details collection
class DeviceSyncStatusContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var builder: StringBuilder? = null
    var status: com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity? = null
    var result: Any? = null
    var firstValue: Any? = null
    var secondValue: Any? = null
    var thirdValue: Any? = null
    var fourthValue: Any? = null
    var fifthValue: Any? = null
    var sixthValue: Any? = null
    var seventhValue: Any? = null
    var eighthValue: Any? = null
    var ninthValue: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the resumed call that this is a continuation and not a fresh start.
        label = label or Int.MIN_VALUE
        return assembler.collectHeatingDetails(null, null, this)
    }
}
