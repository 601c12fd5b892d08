/*
 * Presents the three-argument Triple constructor reference as a suspend function, and hands each
 * call to `access$produceUiState$lambda$17`.
 */
package app.util.uistate

import com.norriria.watts.util.flow.`access$produceUiState$lambda$17`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.AdaptedFunctionReference

class Lambda17Reference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    AdaptedFunctionReference(arity, owner, name, signature, flags),
    Function4<Any?, Any?, Any?, Any?, Any?>,
    SuspendFunction {
    /**
     * The first three values are passed on as they are; p4 is cast to Continuation and carries the
     * caller's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = `access$produceUiState$lambda$17`(p1, p2, p3, p4 as Continuation<Any?>?)
    companion object {
        // One shared instance; its arity of 4 matches the four parameters of invoke.
        val INSTANCE = Lambda17Reference(4, Triple::class.java, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V", 4)
    }
}
