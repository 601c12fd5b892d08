/*
 * Runs the function inline and returns its result, adding no context change.
 */
package app.insight.lambdas

class Function0Executor {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
