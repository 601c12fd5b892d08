/*
 * Standalone message-carrying exception; it extends Exception directly rather than any settings
 * base.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupSaveLocationInvalidDataProvidedException(message: String) : Exception(message)
