/*
 * OkHttp interceptor that stops a request before it is sent when NetworkConnectionStatusProvider
 * reports no network, and otherwise forwards it down the chain.
 */
package com.norriria.watts.util.network.connectivity

import androidx.compose.runtime.internal.StabilityInferred

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

@StabilityInferred(parameters = 0)
class NetworkConnectionInterceptor(
    private val networkConnectionStatusProvider: NetworkConnectionStatusProvider
) : Interceptor {
    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing an IOException subtype aborts the call before any network I/O, and OkHttp
        // reports it to the caller like other I/O failures.
        if (!networkConnectionStatusProvider.isNetworkAvailable()) {
            Timber.i("No network")
            throw NoConnectivityException()
        } else {
            var ongoing = chain.request()
            ongoing = ongoing.newBuilder().build()
            return chain.proceed(ongoing)
        }
    }
}
