/*
 * Base class for API errors that carry an HTTP status code.
 */
package com.norriria.watts.common.api.exception

abstract class ApiErrorException (val statusCode: Int, cause: Exception? = null) : Exception(cause)
