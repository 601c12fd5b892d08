/*
 * Plain exception type that only passes its message to Exception.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.exception

class NotificationDoesNotExistException(message: String) : Exception(message)
