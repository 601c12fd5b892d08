/*
 * Wraps a reference described as Triple's three-argument constructor so that it can be passed
 * where a suspend function of four parameters is expected; each call goes straight to
 * `access$produceUiState$lambda$15`.
 */
package app.util.uistate

import com.norriria.watts.util.flow.`access$produceUiState$lambda$15`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.AdaptedFunctionReference

class Lambda15Reference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    AdaptedFunctionReference(arity, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?>,
    SuspendFunction {
    /**
     * p4 must be the continuation; the first three values pass through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = `access$produceUiState$lambda$15`(p1, p2, p3, p4 as Continuation<Any?>?)
    companion object {
        val INSTANCE = Lambda15Reference(4, Triple::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4)
    }
}
