/*
 * OkHttp interceptor that adds a User-Agent header, built as appName platform appVersion
 * (platformVersion) deviceModel, to every request; addHeader appends, so any existing User-Agent
 * stays.
 */
package com.norriria.watts.util

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val httpUserAgent: HttpUserAgent
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().addHeader(
            "User-Agent",
            String.format(
                "%s %s %s (%s) %s",
                httpUserAgent.appName, httpUserAgent.platform, httpUserAgent.appVersion, httpUserAgent.platformVersion,
                httpUserAgent.deviceModel
            )
        ).build()
    )
}
