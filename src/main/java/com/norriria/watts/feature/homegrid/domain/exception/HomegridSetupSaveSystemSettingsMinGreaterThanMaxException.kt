/*
 * System-settings subtype whose message passes straight through the abstract base.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsMinGreaterThanMaxException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
