package com.norriria.watts.feature.notification.domain.exception

/**
 * A trigger of the same type already exists for the device or location; the type alone signals it.
 */
object TriggerAlreadyExistsException : Exception()
