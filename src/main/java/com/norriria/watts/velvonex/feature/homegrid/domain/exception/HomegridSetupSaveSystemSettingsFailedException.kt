/*
 * Abstract base for system-settings save failures; callers throw only its concrete
 * message-carrying subclasses.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

abstract class HomegridSetupSaveSystemSettingsFailedException(
    message: String
) : Exception(message)
