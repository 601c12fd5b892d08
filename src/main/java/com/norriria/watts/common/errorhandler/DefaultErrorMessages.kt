/*
 * Maps exception classes to string resources for DefaultErrorHandler. The map is mutable and
 * shared, so entries added at runtime affect every handler, and unmapped classes get the handler's
 * fallback message.
 */
package com.norriria.watts.common.errorhandler

import com.norriria.watts.R
import com.norriria.watts.common.securestorage.NoUserEmailError
import com.norriria.watts.util.network.connectivity.NoConnectivityException
import java.net.SocketTimeoutException
import kotlin.reflect.KClass

object DefaultErrorMessages {
    val messages = mutableMapOf<KClass<*>, Int>(
        SocketTimeoutException::class to R.string.error_request_timeout,
        NoUserEmailError::class to R.string.error_no_email_available,
        NoConnectivityException::class to R.string.error_no_internet_connection,
    )
}
