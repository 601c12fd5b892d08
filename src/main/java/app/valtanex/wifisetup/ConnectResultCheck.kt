/*
 * Runs as a two-argument suspend block that reads the screen state derived from connectState and
 * calls onConnected when its connectResult is a success. invoke first builds a fresh copy through
 * create, carrying over onConnected and connectState, then runs invokeSuspend once; the body never
 * suspends and finishes in that single step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.valtanex.wifisetup

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.valtaNexCardSettingsWifiConfigurationScreenState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class ConnectResultCheck(
    private val onConnected: () -> Unit,
    private val connectState: State<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ConnectResultCheck(onConnected, connectState, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as ConnectResultCheck).invokeSuspend(kotlin.Result.success(Unit))

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any {
        result.getOrThrow()
        // Result here is the app's own result type, not kotlin.Result, and any subtype other than
        // Success leaves onConnected uncalled.
        if (valtaNexCardSettingsWifiConfigurationScreenState(connectState).connectResult is Result.Success) {
            onConnected()
        }
        return Unit
    }
}
