/*
 * Calls the wrapped function once and returns its result, with no context switch.
 */
package app.insight.lambdas

class Function0Wrapper {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
