package com.norriria.watts.velvonex.network.exception

/**
 * Network exception resulting from HTTP error responses.
 *
 * @property statusCode the HTTP status code
 * @property body the HTTP response body
 */
class ResponseException(val statusCode: Int, val body: String) : NetworkException(body) {
    /**
     * The message carries only the body, so the status code appears only here.
     */
    override fun toString() = "Network response code [$statusCode]\nBody:\n$body"
}
