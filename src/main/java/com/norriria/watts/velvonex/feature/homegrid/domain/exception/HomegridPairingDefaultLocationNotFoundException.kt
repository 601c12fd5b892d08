/*
 * Exception whose only payload is the message given at construction, with no wrapped cause.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridPairingDefaultLocationNotFoundException(message: String) : Exception(message)
