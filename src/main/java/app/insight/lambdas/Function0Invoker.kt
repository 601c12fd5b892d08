/*
 * Calls the lambda directly and returns its result. No suspension point is involved.
 */
package app.insight.lambdas

class Function0Invoker {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
