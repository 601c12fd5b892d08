/*
 * Invokes the function immediately and hands back its return value as is.
 */
package app.insight.lambdas

class Function0Trigger {
    suspend operator fun <T> invoke(function: () -> T): T = function()
}
