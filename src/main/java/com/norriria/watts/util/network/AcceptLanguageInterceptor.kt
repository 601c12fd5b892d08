/*
 * OkHttp interceptor that adds an Accept-Language header, taken from the given locale's language
 * code, to every request and then passes it on.
 */
package com.norriria.watts.util.network

import androidx.compose.runtime.internal.StabilityInferred

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

@StabilityInferred(parameters = 1)
class AcceptLanguageInterceptor(private val locale: Locale?): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, and a null locale still adds the header with no
        // language text.
        val request = chain.request().newBuilder().addHeader(
            "Accept-Language",
            locale?.language ?: ""
        ).build()
        return chain.proceed(request)
    }
}
