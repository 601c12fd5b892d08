/*
 * Adapts a Kotlin boolean function to java.util.function.Predicate by calling it from test.
 */
package app.predicate

import java.util.function.Predicate

class FunctionPredicate<T>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function(t)
    }
}
