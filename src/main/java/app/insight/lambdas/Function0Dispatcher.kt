/*
 * Invokes the given function right away in the current coroutine and returns its value.
 */
package app.insight.lambdas

class Function0Dispatcher {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
