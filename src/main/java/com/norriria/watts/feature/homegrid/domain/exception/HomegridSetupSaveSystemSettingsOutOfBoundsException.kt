/*
 * Another system-settings subtype, told apart from its siblings by type alone.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsOutOfBoundsException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
