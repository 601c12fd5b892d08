/*
 * A suspending wrapper that calls the given function and returns its result.
 */
package app.consumption.filters

internal class FunctionCallLambda : suspend (() -> Any?) -> Any? {
    override suspend fun invoke(function: () -> Any?): Any? = function()
}
