/*
 * Keeps the state of collectWaterDetails while it is suspended: a
 * DeviceSynchronisationStatusEntity, a builder, the delivered result and five untyped values.
 * invokeSuspend stores the result, sets the sign bit of label and re-enters collectWaterDetails
 * with null arguments and this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// DeviceSyncStatusDataContinuation - Continuation for water details collection
class DeviceSyncStatusDataContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var status: com.norriria.watts.core.database.legacy.entity.DeviceSynchronisationStatusEntity? = null
    var builder: StringBuilder? = null
    var result: Any? = null
    var firstValue: Any? = null
    var secondValue: Any? = null
    var thirdValue: Any? = null
    var fourthValue: Any? = null
    var fifthValue: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, and the state number stays in the low bits.
        label = label or Int.MIN_VALUE
        return assembler.collectWaterDetails(null, null, this)
    }
}
