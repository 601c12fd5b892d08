package app.compose.lambda2

/**
 * Suspend function that calls the given action and returns its result.
 */
class SuspendInvoker : suspend (Function0<Any?>) -> Any? {
    /**
     * Runs the action in the caller's coroutine, and its result or exception passes straight
     * through.
     */
    override suspend fun invoke(action: Function0<Any?>): Any? = action.invoke()
}
