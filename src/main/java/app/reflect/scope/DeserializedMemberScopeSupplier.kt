package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// kind 0 unwraps a scope adapter; any other kind collects the supplied names into a set
class DeserializedMemberScopeSupplier(
    private val receiver: Function0<Any?>,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * A kind other than 0 is cast to Iterable, so other types throw ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A null scope is passed through unchanged, while a non-MemberScope throws. An
                // adapter is unwrapped only one level.
                val memberScope = receiver.invoke() as MemberScope?
                when (memberScope) {
                    is AbstractScopeAdapter -> memberScope.getActualScope()
                    else -> memberScope
                }
            }
            else -> (receiver.invoke() as Iterable<*>).toSet()
        }
    }
}
