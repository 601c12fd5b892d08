/*
 * Adapts a Retrofit Call into a cold Flow that emits a single value. Collecting it enqueues the
 * call on the IO dispatcher, suspends until the callback fires, and then emits the body or throws.
 * An unsuccessful HTTP response becomes the exception built by the optional error-body converter,
 * or else a ResponseException holding the status and raw body. The stack trace captured when the
 * call was adapted replaces that exception's own trace, so logs point at the calling code.
 * Cancelling the collector cancels the call.
 */
package com.norriria.watts.velvonex.network.calladapter

import android.os.Build
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.velvonex.network.exception.NetworkException
import com.norriria.watts.velvonex.network.exception.ResponseException
import com.norriria.watts.velvonex.network.types.Expected
import com.norriria.watts.velvonex.network.types.ResponseError
import java.lang.reflect.Type
import java.net.HttpURLConnection
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal class FlowCallAdapter<T>(
    private val responseType: Type,
    val errorTypeConverter: Converter<ResponseBody, ResponseError>?,
    val logger: Logger?
) : CallAdapter<T, Flow<T>> {
    /**
     * Retrofit uses this type, the Flow's type argument, to choose the body converter.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Flow<T> {
        // Captured on the caller's thread when the service method is invoked. The callback later
        // runs elsewhere, and its own trace would not contain the caller's frames.
        val stackTrace = Exception().stackTrace

        return flow {
            // Suspends until the call completes and emits the response body
            @Suppress("UNCHECKED_CAST")
            emit(
                suspendCancellableCoroutine<Any> { continuation ->
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(object : Callback<T> {
                        override fun onFailure(call: Call<T>, t: Throwable) {
                            // Transport failures are logged and rethrown unchanged, without
                            // wrapping.
                            logger?.e("FlowCallAdapter", t)
                            continuation.resumeWithException(t)
                        }

                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            try {
                                if (response.isSuccessful) {
                                    val body = response.body()
                                    // A 204 response with a null or Unit body resumes with Unit,
                                    // so Flow<Unit> endpoints never reach the !! below. A null
                                    // body on any other success throws there, and that exception
                                    // is wrapped by the catch.
                                    if (response.code() == HttpURLConnection.HTTP_NO_CONTENT && (body == null || body == Unit)) {
                                        continuation.resumeWith(Result.success(Unit))
                                    } else {
                                        continuation.resumeWith(Result.success(body!!))
                                    }
                                } else {
                                    val errorBody = response.errorBody()
                                    // The converter's exception is preferred; the fallback applies
                                    // when no ErrorType annotation was given, the error body is
                                    // null, or the conversion yields no exception.
                                    val responseException = buildError(errorBody) ?: ResponseException(
                                        statusCode = response.code(),
                                        body = errorBody?.string() ?: "Network error body is empty"
                                    )

                                    // Log exception
                                    with(responseException.withLocalStackTrace(stackTrace)) {
                                        // Expected errors are still thrown to the collector but
                                        // are not logged.
                                        if (this !is Expected) {
                                            logger?.e(tag = tagOf(this), throwable = this)
                                        }
                                    }

                                    // Throw exception
                                    continuation.resumeWithException(responseException.withLocalStackTrace(stackTrace))
                                }
                            } catch (t: Throwable) {
                                logger?.e(tag = "FlowCallAdapter", throwable = t)
                                // Any exception raised while handling the response, such as a
                                // converter failure or a null body, reaches the collector as a
                                // NetworkException.
                                continuation.resumeWithException(NetworkException(message = "Failed adapting retrofit call", cause = t))
                            }
                        }
                    })
                } as T
            )
        }.flowOn(Dispatchers.IO)
    }

    private fun buildError(errorBody: ResponseBody?): Exception? =
        errorBody?.let { errorTypeConverter?.convert(it)?.exception }

    /**
     * The method works from the given array rather than from the exception's own trace, so
     * applying it twice gives the same result. It drops leading frames that have a file name, then
     * the first frame without one. For frames A.kt, B.kt, null, C.kt, only C.kt remains. If no
     * frame lacks a file name, the trace becomes empty.
     */
    private fun Exception.withLocalStackTrace(elements: Array<StackTraceElement>): Exception {
        stackTrace = elements
            .dropWhile { stackTraceElement -> stackTraceElement.fileName != null }
            .drop(1)
            .toTypedArray()

        return this
    }

    /**
     * Builds the tag from the simple class name of the top frame, with anonymous suffixes removed.
     * For example, ApiRepo$load$1$2 becomes ApiRepo$load. Below API 26, names longer than 23
     * characters are cut to 23.
     */
    private fun tagOf(throwable: Throwable): String {
        return throwable.stackTrace.first().let { element ->

            var tag = element.className.substringAfterLast('.')
            val matcher = anonymousSuffixPattern.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }

            // Tag length limit was removed in API 26.
            if (tag.length <= 23 || Build.VERSION.SDK_INT >= 26) {
                tag
            } else {
                tag.substring(0, 23)
            }
        }
    }

    companion object {
        /**
         * Matches one or more "$" plus digit groups at the very end of the name.
         */
        private val anonymousSuffixPattern =
            "(\\\$\\d+)+\$".toPattern()
    }
}
