/*
 * Runs the assembler's co2 collection for one location as a suspend lambda over a CoroutineScope,
 * appending to a builder passed in from outside. The location, builder and assembler are fixed at
 * construction and copied into each new instance by create. Label 0 starts the co2 call and label
 * 1 only checks its result, so the lambda suspends at most once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package diagnostics.assembly

import com.norriria.watts.core.database.legacy.entity.LocationEntity
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// LocationCollectionLambda - Collects the co2 data of one location
class LocationCollectionLambda(
    val assembler: DiagnosticDataAssembler,
    val location: LocationEntity,
    val builder: StringBuilder,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * Stays 0 until co2 is called and is 1 while it is awaited; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    override fun create(
        @org.jetbrains.annotations.Nullable value: Any?,
        @org.jetbrains.annotations.NotNull completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> {
        // The new instance writes to the same builder object, so several locations collected this
        // way append to one report.
        val lambda = LocationCollectionLambda(assembler, location, builder, completion as kotlin.coroutines.Continuation<Any?>?)
        return lambda as kotlin.coroutines.Continuation<kotlin.Unit>
    }

    override fun invoke(@org.jetbrains.annotations.NotNull p1: kotlinx.coroutines.CoroutineScope, @org.jetbrains.annotations.NotNull p2: kotlin.coroutines.Continuation<Unit>): Any? {
        // Always runs a fresh instance from label 0 with an empty successful result.
        return (create(p1, p2) as LocationCollectionLambda).invokeSuspend(Result.success(Unit))
    }

    @org.jetbrains.annotations.Nullable
    public override fun invokeSuspend(@org.jetbrains.annotations.NotNull result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure delivered at start is rethrown, and nothing is caught here, so an
                // error from co2 also reaches the caller.
                result.getOrThrow()
                val locationId = location.locationId
                label = 1
                // Label is set before the call, so that a resumption after suspending lands in
                // branch 1.
                if (assembler.co2(locationId, builder, this) === suspended) {
                    return suspended
                }
            }
            // A failed co2 result is rethrown here and ends this lambda.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The co2 output lives only in the builder, so the lambda returns Unit.
        return Unit
    }
}
