/*
 * Provides a no-argument callback that launches a new coroutine in the given scope to show the
 * message, so the caller returns at once without waiting for the snackbar. Both branches launch
 * the same block with the same arguments; kind only picks the branch.
 */
package app.compose.lambdas

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SnackbarLambda private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val snackbarMessage: String,
) : Function0<Unit> {
    /**
     * Every kind shows the message through ShowSnackbarLambda.
     */
    constructor(scope: CoroutineScope, snackbarHostState: SnackbarHostState, snackbarMessage: String, kind: Int) : this(kind = kind, scope, snackbarHostState, snackbarMessage,)

    /**
     * Each call launches a separate coroutine, so repeated calls wait their turn on the host
     * state, which shows one snackbar at a time.
     */
    override fun invoke() {
        if (kind == 0) {
            scope.launch(
                block = ShowSnackbarLambda(
                    snackbarHostState,
                    snackbarMessage,
                ),
            )
        } else {
            scope.launch(
                block = ShowSnackbarLambda(
                    snackbarHostState = snackbarHostState,
                    message = snackbarMessage,
                ),
            )
        }
    }
}
