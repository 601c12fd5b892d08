/*
 * Suspending callable that returns the body as a string, or null without a body.
 */
package app.auth.repository

import okhttp3.ResponseBody

class ResponseBodyReader(private val body: ResponseBody?) {
    suspend operator fun invoke() = body?.string()
}
