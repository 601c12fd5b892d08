/*
 * Each call of this value constructs another new OkHttpClient with default settings.
 */
package app.network2

import okhttp3.OkHttpClient

val okHttpClientProvider: () -> OkHttpClient = ::OkHttpClient
