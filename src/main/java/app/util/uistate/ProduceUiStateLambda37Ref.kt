/*
 * Wraps the Triple constructor as a three-argument suspend function, shared through one static
 * instance.
 */
package app.util.uistate

import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend-adapted reference to the Triple constructor.
class ProduceUiStateLambda37Ref(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(arity, owner, name, signature, flags), suspend (Any?, Any?, Any?) -> Any? {
    /**
     * Returns Triple(p1, p2, p3) in argument order without suspending; null arguments are kept as
     * given.
     */
    override operator suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Triple(p1, p2, p3)

    companion object {
        // The constructor values only feed AdaptedFunctionReference metadata; invoke never reads
        // them.
        @JvmField
        val reference: ProduceUiStateLambda37Ref = ProduceUiStateLambda37Ref(
            4,
            Triple::class.java,
            "<init>",
            "<init>(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V",
            4,
        )
    }
}
