package welmeren.addreading.compose

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

/**
 * Calls onSuccess only when the state currently holds a Result.Success. Any other value, including
 * null, does nothing.
 */
internal class ResultSuccessCollector(private val onSuccess: () -> Unit, private val resultState: State<Any?>) {
    suspend fun invoke() {
        if (resultState.value is Result.Success<*>) onSuccess()
    }
}
