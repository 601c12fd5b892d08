/*
 * Suspend-shaped adapter that pairs its two arguments and returns the Pair at once, never touching
 * the continuation.
 */
package app.util.uistate

import kotlin.coroutines.Continuation

object PairAdapter20 : (Any?, Any?, Continuation<Any?>) -> Any? {
    override fun invoke(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? {
        return Pair(first, second)
    }
}
