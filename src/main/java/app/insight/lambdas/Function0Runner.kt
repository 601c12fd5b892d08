/*
 * Runs the function in the caller's coroutine and returns its result unchanged.
 */
package app.insight.lambdas

class Function0Runner {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
