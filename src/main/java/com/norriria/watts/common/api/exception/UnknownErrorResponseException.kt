/*
 * Used for a failed response with no error body, so only the status code is kept.
 */
package com.norriria.watts.common.api.exception

class UnknownErrorResponseException(statusCode: Int): ApiErrorException(statusCode)
