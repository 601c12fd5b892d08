/*
 * A three-state Result holds Success, Error or Loading, and extension functions turn flows into
 * flows of results. asResult puts one Loading in front of asResultNoLoading, which wraps each
 * upstream value as Success and turns an upstream exception into one last Error. mapSuccess
 * delegates to map, which transforms only Success data and passes Error and Loading on unchanged.
 */
package com.norriria.watts.core.common.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

sealed interface Result<out T> {
    fun <R> mapSuccess(transform: (T) -> R): Result<R> = map(transform)

    @JvmInline
    value class Success<out T>(val data: T) : Result<T> {
        val value: T get() = data
    }

    data class Error(val exception: Throwable = IllegalStateException(), val message: String? = null) : Result<Nothing> {
        val throwable: Throwable get() = exception
    }

    data object Loading : Result<Nothing>
}

fun <T> Flow<T>.asResult(): Flow<Result<T>> = asResultNoLoading().onStart { emit(Result.Loading) }

/**
 * catch ends the flow after emitting the Error, so an upstream that gives 1 and then throws yields
 * Success(1), Error(e) and nothing more.
 */
fun <T> Flow<T>.asResultNoLoading(): Flow<Result<T>> =
    map<T, Result<T>> { Result.Success(it) }.catch { emit(Result.Error(it)) }

inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(data))
    is Result.Error -> this
    Result.Loading -> Result.Loading
}

/** Runs block's flow on success and returns its first value; an error or loading result throws. */
suspend fun <T, R> Result<T>.onSuccessFlatMap(block: (T) -> Flow<R>): R = when (this) {
    is Result.Success -> block(data).first()
    is Result.Error -> throw exception
    Result.Loading -> throw IllegalStateException("Result is still loading")
}
