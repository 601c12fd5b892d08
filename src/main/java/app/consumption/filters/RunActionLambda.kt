/*
 * Wraps a plain action so it can be passed where a suspend function is expected.
 */
package app.consumption.filters

fun RunActionLambda(): suspend (() -> Any?) -> Any? = { action ->
    action()
}
