package com.norriria.watts.feature.zendesk.presentation.chat

import com.norriria.watts.common.Result

/**
 * Runs onSuccess with the data of a Success, or onError with the exception of an Error.
 */
inline fun <T> Result<T>.handle(onSuccess: (T) -> Unit, onError: (Exception) -> Unit) {
    when (this) {
        is Result.Success -> onSuccess(data)
        is Result.Error -> onError(exception)
    }
}
