/*
 * Resumes ConnectMeterUseCase.keepOnly after a suspension by calling it again through its static
 * accessor, with this continuation in place of its arguments. Whatever it yields, the suspension
 * marker included, is returned without wrapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation for ConnectMeterUseCase.keepOnly
class ConnectMeterKeepOnlyContinuation(
    val connectMeterUseCase: ConnectMeterUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var meterKey: String? = null
    /**
     * Ref.ObjectRef is the box Kotlin uses for a local var captured by a lambda, so the same
     * mutable value survives across suspensions.
     */
    var resultRef: Ref.ObjectRef<*>? = null
    var savedValue2: Any? = null
    var iterator: Iterator<*>? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var loopIndex: Int = 0
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        return ConnectMeterUseCase.`_access$keepOnly__Nwa4J8`(connectMeterUseCase, null, null, this)
    }
}
