package com.norriria.watts.feature.authentication.domain.usecase

import com.norriria.watts.common.Result

/** The data of a success; an error's exception is thrown. */
internal fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Result.Success -> data
    is Result.Error -> throw exception
}
