/*
 * OkHttp interceptor that builds a User-Agent header from an HttpUserAgent and adds it to every
 * outgoing request before passing it down the chain.
 */
package com.norriria.watts.util.network

import androidx.compose.runtime.internal.StabilityInferred

import okhttp3.Interceptor
import okhttp3.Response

@StabilityInferred(parameters = 1)
class UserAgentInterceptor(private val httpUserAgent: HttpUserAgent): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().addHeader(
            "User-Agent",
            httpUserAgent.let {
                // Only platformVersion is parenthesised, so parts A, B, 1.0, 14, M give "A B 1.0
                // (14) M".
                String.format(
                    "%s %s %s (%s) %s",
                    it.appName,
                    it.platform,
                    it.appVersion,
                    it.platformVersion,
                    it.deviceModel
                )
            }
        ).build()
        return chain.proceed(request)
    }
}
