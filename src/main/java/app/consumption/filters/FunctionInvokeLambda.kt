/*
 * Calls the supplied zero-argument function once and returns whatever it produces.
 */
package app.consumption.filters

internal class FunctionInvokeLambda : suspend (() -> Any?) -> Any? {
    override suspend fun invoke(function: () -> Any?): Any? = function()
}
