/*
 * Lets a plain two-argument function, stored as the reference receiver, be called where a suspend
 * function is required.
 */
package app.util.uistate

import kotlin.jvm.internal.FunctionReferenceImpl

// Calls the bound plain two-argument function from a suspend context.
class ProduceUiStateSuspendConversion0Ref(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (Any?, Any?) -> Any? {
    /**
     * The receiver must be a Function2 or the cast throws; its result is returned unchanged and
     * nothing suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override operator suspend fun invoke(p1: Any?, p2: Any?): Any? = (receiver as Function2<Any?, Any?, Any?>).invoke(
        p1,
        p2
    )
}
