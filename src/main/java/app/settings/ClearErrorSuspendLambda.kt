/*
 * Suspend function taking a coroutine scope that, when invoked, sets errorFlag to false if
 * errorState currently holds a non-null value; a null value leaves the flag unchanged.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Clears [errorFlag] once [errorState] holds a value. */
class ClearErrorSuspendLambda(val errorState: State<*>, val errorFlag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (errorState.value != null) {
            errorFlag.value = false
        }
    }
}
