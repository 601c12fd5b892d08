/*
 * General-purpose exception with an optional cause and no status code.
 */
package com.norriria.watts.common.api.exception

class UnknownErrorException(cause: Exception? = null) : Exception(cause)
