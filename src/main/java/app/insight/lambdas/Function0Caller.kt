/*
 * Calls the function directly and returns its result, without switching dispatcher or suspending.
 */
package app.insight.lambdas

class Function0Caller {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
