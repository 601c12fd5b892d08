/*
 * A plain Exception subclass that only requires a message string.
 */
package com.norriria.watts.feature.notification.domain.exception

class NotificationDoesNotExistException(
    message: String
) : Exception(message)
