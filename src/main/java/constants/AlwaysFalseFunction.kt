/*
 * A stateless predicate object whose invoke returns false on every call.
 */
package constants

object AlwaysFalseFunction: () -> Boolean {
    override fun invoke(): Boolean = false
}
