/*
 * Wraps the CancellationException caught while invoking a call.
 */
package com.norriria.watts.common.api.exception

class RequestCancelledException(cause: Exception? = null) : Exception(cause)
