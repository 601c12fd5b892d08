/*
 * Returned when the call throws any exception other than a cancellation.
 */
package com.norriria.watts.common.api.exception

class NoNetworkException(cause: Exception? = null) : Exception(cause)
