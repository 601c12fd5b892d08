/*
 * An OkHttp interceptor that adds an Accept-Language header with the locale's language code to
 * each request.
 */
package com.norriria.watts.util

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AcceptLanguageInterceptor(private val locale: Locale?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null locale sends an empty header value. addHeader appends, so a header already set on
        // the request is kept as well.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("Accept-Language", locale?.language ?: "")
                .build()
        )
    }
}
