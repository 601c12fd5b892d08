/*
 * Returns the body of a successful response, otherwise throws HttpException with the response.
 */
package com.norriria.watts.extensions

import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.unwrap(): T {
    return if (this.isSuccessful) {
        this.body()!!
    } else {
        throw HttpException(this)
    }
}
