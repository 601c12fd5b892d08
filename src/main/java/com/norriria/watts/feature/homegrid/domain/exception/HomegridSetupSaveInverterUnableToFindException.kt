/*
 * Inverter-save subtype with no state beyond the message it forwards.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveInverterUnableToFindException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
