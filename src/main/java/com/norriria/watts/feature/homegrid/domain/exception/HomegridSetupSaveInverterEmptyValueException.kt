/*
 * Extends the abstract inverter-save base, so catching that base catches this too.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveInverterEmptyValueException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
