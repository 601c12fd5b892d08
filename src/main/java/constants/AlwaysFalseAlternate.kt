/*
 * A singleton predicate that returns false every time it is invoked.
 */
package constants

object AlwaysFalseAlternate: () -> Boolean {
    override fun invoke(): Boolean = false
}
