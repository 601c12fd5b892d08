/*
 * Suspend-shaped adapter that returns a Triple of its three arguments at once and ignores the
 * continuation.
 */
package app.util.uistate

import kotlin.coroutines.Continuation

object TripleAdapter29 : (Any?, Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any? {
        return Triple(first, second, third)
    }
}
