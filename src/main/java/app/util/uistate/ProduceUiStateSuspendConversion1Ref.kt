/*
 * Lets a plain three-argument function, stored as the reference receiver, be called where a
 * suspend function is required.
 */
package app.util.uistate

import kotlin.jvm.internal.FunctionReferenceImpl

// Calls the bound plain three-argument function from a suspend context.
class ProduceUiStateSuspendConversion1Ref(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), suspend (Any?, Any?, Any?) -> Any? {
    /**
     * The receiver must be a Function3 or the cast throws; p1 to p3 pass through in order and its
     * result returns unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override operator suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(
        p1,
        p2,
        p3
    )
}
