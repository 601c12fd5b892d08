/*
 * System-settings subtype whose only state is the message it forwards.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsUnableToFindException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
