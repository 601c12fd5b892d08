/*
 * Inverter-save failure subtype that only forwards its message to the base.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveInverterMinGreaterThanMaxException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
