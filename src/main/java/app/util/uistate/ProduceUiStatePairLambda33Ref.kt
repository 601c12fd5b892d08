/*
 * Wraps the Pair constructor as a two-argument suspend function, shared through one static
 * instance.
 */
package app.util.uistate

import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend-adapted reference to the Pair constructor.
class ProduceUiStatePairLambda33Ref(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, owner, name, signature, flags), suspend (Any?, Any?) -> Any? {
    /**
     * Returns Pair(p1, p2) in argument order without suspending; null arguments are stored as
     * given.
     */
    override operator suspend fun invoke(p1: Any?, p2: Any?): Any? = Pair(p1, p2)

    companion object {
        // JvmField makes reference a static field; its constructor values serve only the base
        // class metadata.
        @JvmField
        val reference: ProduceUiStatePairLambda33Ref = ProduceUiStatePairLambda33Ref(
            3,
            Pair::class.java,
            "<init>",
            "<init>(Ljava/lang/Object;Ljava/lang/Object;)V",
            4,
        )
    }
}
