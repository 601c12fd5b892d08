/*
 * Carries just a message string and adds no fields, overrides or cause.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridPairingCreateSubscriptionLocationIdNotFoundException(message: String) : Exception(message)
