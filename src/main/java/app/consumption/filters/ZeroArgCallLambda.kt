/*
 * Invokes the given function with no arguments and passes back its result.
 */
package app.consumption.filters

internal class ZeroArgCallLambda : suspend (() -> Any?) -> Any? {
    override suspend fun invoke(function: () -> Any?): Any? = function()
}
