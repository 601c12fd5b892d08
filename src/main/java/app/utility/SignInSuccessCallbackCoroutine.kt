package app.utility

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

/**
 * Sign-in success callback coroutine.
 *
 * Invokes [onSuccess] when the sign-in state holds a successful result.
 *
 * @param onSuccess Callback invoked when sign-in completes successfully
 * @param signIn State holding the result of the sign-in operation
 */
suspend fun SignInSuccessCallbackCoroutine(
    onSuccess: () -> Unit,
    signIn: State<*>
) {
    // The value is read once, so later changes do not fire the callback.
    val result = signIn.value
    // Null or non-Result values are ignored.
    if (result is Result.Success<*>) {
        onSuccess()
    }
}
