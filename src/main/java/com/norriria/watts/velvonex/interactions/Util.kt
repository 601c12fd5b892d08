/*
 * Splits a flow of Result values into its errors or its successes, or unwraps successes and turns
 * the first error into a thrown exception that ends collection.
 */
package com.norriria.watts.velvonex.interactions

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * An error whose exception is null still emits, as a generic Exception.
 */
fun <T> Flow<Result<T>>.onlyError(): Flow<Throwable> = this
    .filterIsInstance<Result.Error>()
    .map { it.exception ?: Exception("Error result without exception") }

fun <T> Flow<Result<T>>.onlySuccess(): Flow<T> = this
    .filterIsInstance<Result.Success<T>>()
    .map { it.data }

// Emits the data of successful results and throws the exception of the first error.
fun <T> Flow<Result<T>>.requireSuccess(): Flow<T> = this
        .transform { result ->
            if (result is Result.Success) {
                emit(result.data)
            } else if (result is Result.Error) {
                // Results that are neither Success nor Error emit nothing.
                throw result.exception ?: Exception("Error result without exception")
            }
        }
