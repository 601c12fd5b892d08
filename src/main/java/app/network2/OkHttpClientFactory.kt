/*
 * Each call of this value constructs a new OkHttpClient with default settings.
 */
package app.network2

import okhttp3.OkHttpClient

val okHttpClientFactory: () -> OkHttpClient = ::OkHttpClient
