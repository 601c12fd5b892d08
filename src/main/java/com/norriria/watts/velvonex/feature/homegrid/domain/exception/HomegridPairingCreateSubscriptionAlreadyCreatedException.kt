/*
 * Exception that passes a caller-supplied message straight to the standard Exception constructor.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridPairingCreateSubscriptionAlreadyCreatedException(message: String) : Exception(message)
