/*
 * Carries the saved state of collectBravaVan across a suspension, with the entity, builder and
 * previous value kept in its fields. When it is resumed, invokeSuspend records the result, sets
 * the label's sign bit and re-enters collectBravaVan with null arguments so that the work
 * continues from this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler

// BravaVanContinuation - Continuation for heating utilisation collection
class BravaVanContinuation(
    val assembler: DiagnosticDataAssembler,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    /**
     * Fields hold collectBravaVan's values, including the entity and previous, across
     * suspensions.
     */
    var heating: com.norriria.watts.core.database.legacy.entity.BravaVanEntity? = null
    var builder: StringBuilder? = null
    var previous: Any? = null
    var result: Any? = null

    var label = 0

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        // Stored before re-entry so that the resumed method can read the delivered result.
        this.result = result
        label = label or Int.MIN_VALUE
        return assembler.collectBravaVan(null, null, this)
    }
}
