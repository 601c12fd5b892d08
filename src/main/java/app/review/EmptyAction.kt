/*
 * Shared no-argument callback that does nothing, for places needing a () -> Unit.
 */
package app.review

object EmptyAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
