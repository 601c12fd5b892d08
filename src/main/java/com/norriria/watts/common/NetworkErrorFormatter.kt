/*
 * Declares how a Retrofit response is turned into an Exception for callers that report network
 * failures.
 */
package com.norriria.watts.common

import retrofit2.Response

@Deprecated("Error messages should not be formatted when creating an exception")
interface NetworkErrorFormatter {
    fun <T> createException(response: Response<T>): Exception
}
