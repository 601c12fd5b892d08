/*
 * Message-carrying exception type, so callers can catch this failure separately from other
 * exceptions.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridPairingCreateSubscriptionLocationIdNotFoundException(message: String) : Exception(message)
