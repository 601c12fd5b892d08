/*
 * System-settings subtype; because Kotlin classes are final by default, it has no further
 * subclasses.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsUnsupportedValueException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
