/*
 * Exception holding a caller-provided message; it has no cause and no extra fields.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupBadPinException(message: String) : Exception(message)
