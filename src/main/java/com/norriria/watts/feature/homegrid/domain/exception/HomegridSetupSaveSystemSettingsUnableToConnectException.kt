/*
 * System-settings subtype that carries only its message and accepts no cause.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsUnableToConnectException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
