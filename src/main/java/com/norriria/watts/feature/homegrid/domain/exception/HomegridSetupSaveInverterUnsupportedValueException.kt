/*
 * Inverter-save subtype; Kotlin classes are final by default, so it cannot be extended.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveInverterUnsupportedValueException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
