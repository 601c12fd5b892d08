/*
 * Clears the loading flag once the observed result is a success or an error, and also runs the
 * callback on success.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norriria.watts.core.common.result.Result

internal class ResultResetEffect(
    private val onSuccess: () -> Unit,
    private val resultState: State<Any?>,
    private val loading: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        var result: Any? = resultState.value
        if (result is Result.Success<*>) {
            loading.value = false
            onSuccess()
        }
        // The result is read again after onSuccess, so the error check sees any change the
        // callback made.
        result = resultState.value
        if (result is Result.Error) {
            loading.value = false
        }
    }
}
