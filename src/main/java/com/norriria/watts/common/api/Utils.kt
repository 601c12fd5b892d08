/*
 * Runs a Retrofit call passed in as a lambda and turns its outcome into either the response body
 * or one of the exceptions in api.exception. All three functions follow the same path: invoke the
 * lambda, map anything it throws, then branch on isSuccessful and use the error body when there is
 * one. They differ only in how a failure reaches the caller: checkForErrors throws it,
 * getResponseData wraps it in the project's Result.Error, and getResponseResult uses
 * kotlin.Result.failure.
 */
package com.norriria.watts.common.api

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import java.util.concurrent.CancellationException
import retrofit2.Response

@Deprecated("Use getResponseResult")
@Throws(ErrorResponseException::class, InvalidApiDataException::class, UnknownErrorResponseException::class)
fun <T> checkForErrors(m: () -> Response<T>): T? {
    // Any exception raised while invoking the call is rethrown as InvalidApiDataException, with
    // the original kept as the cause.
    val response = try {
        m.invoke()
    } catch (e: Exception) {
        throw InvalidApiDataException("Network request error", e)
    }

    // isSuccessful covers codes 200 to 299. A 404 with an error body, for example, becomes
    // ErrorResponseException(404, message, body text), and a 404 with no error body becomes
    // UnknownErrorResponseException(404).
    if (!response.isSuccessful) {
        // throw error
        val errorBody = response.errorBody() ?: throw UnknownErrorResponseException(response.code())
        throw ErrorResponseException(response.code(), response.message(), errorBody.string())
    }

    // return response data
    return response.body()
}

@Deprecated("Use getResponseResult")
fun <T> getResponseData(m: () -> Response<T>): Result<T?>{
    val response = try {
        m.invoke()
    } catch (e: Exception) {
        // The cancellation check must come first. Without it, every caught exception would be
        // reported as NoNetworkException.
        return if(e is CancellationException) {
            Result.Error(RequestCancelledException(e))
        } else {
            Result.Error(NoNetworkException(e))
        }
    }

    if (!response.isSuccessful) {
        // return error
        val errorBody = response.errorBody() ?: return Result.Error(UnknownErrorResponseException(response.code()))
        return Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
    }

    // return response data
    return Result.Success(response.body())
}

/**
 * A successful response can still have a null body, which is why success is typed T?.
 */
fun <T> getResponseResult(m: () -> Response<T>): kotlin.Result<T?>{
    val response = try {
        m.invoke()
    } catch (e: Exception) {
        return if(e is CancellationException) {
            kotlin.Result.failure(RequestCancelledException(e))
        } else {
            kotlin.Result.failure(NoNetworkException(e))
        }
    }

    if (!response.isSuccessful) {
        // return error
        val errorBody = response.errorBody()
            ?: return kotlin.Result.failure(UnknownErrorResponseException(response.code()))
        return kotlin.Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
    }

    // return response data
    return kotlin.Result.success(response.body())
}
