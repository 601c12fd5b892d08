/*
 * Builds a plain Exception whose message lists a Retrofit response's status code, status message
 * and error body on separate lines.
 */
package com.norriria.watts.common

import javax.inject.Inject
import retrofit2.Response

internal class NetworkErrorFormatterImpl @Inject constructor(): NetworkErrorFormatter {
    override fun <T> createException(response: Response<T>): Exception {
       // Calling string() reads the error body's stream, so it cannot be read again afterwards,
       // and a missing body shows as "null" in the text.
       val errorString = String.format(" Error code: %s%n Error message: %s%n Error body: %s", response.code(), response.message(), response.errorBody()?.string())
       return Exception(errorString)
    }
}
