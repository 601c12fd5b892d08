/*
 * Plain Exception subclass holding only the caller's message text, with no extra state.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridPairingCreateSubscriptionAlreadyCreatedException(message: String) : Exception(message)
