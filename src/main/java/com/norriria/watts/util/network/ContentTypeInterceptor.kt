package com.norriria.watts.util.network

import okhttp3.Interceptor
import okhttp3.Response

/** Marks every request as sending and accepting JSON unless it already names a content type. */
class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Content-Type") == null) builder.header("Content-Type", "application/json")
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        return chain.proceed(builder.build())
    }
}
