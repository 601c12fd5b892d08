/*
 * Coroutine block that shows the message on the host state, suspending until the snackbar is
 * dismissed; the scope argument is unused.
 */
package app.compose.lambdas

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        snackbarHostState.showSnackbar(message)
    }
}
