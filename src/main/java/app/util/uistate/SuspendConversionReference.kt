/*
 * Holds a receiver and forwards five parameters, the last one a continuation, to
 * `access$produceUiState$suspendConversion0$2` together with that receiver.
 */
package app.util.uistate

import com.norriria.watts.util.flow.`access$produceUiState$suspendConversion0$2`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function4
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.FunctionReferenceImpl

class SuspendConversionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    SuspendFunction {
    /**
     * receiver is cast to Function4 on every call, so a receiver of any other type fails only at
     * the first invoke, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = `access$produceUiState$suspendConversion0$2`(receiver as Function4<Any?, Any?, Any?, Any?, Any?>, p1, p2, p3, p4, p5 as Continuation<Any?>?)
}
