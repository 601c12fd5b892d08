/*
 * Subclass of the inverter-save base, set apart from its siblings by type alone.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveInverterUnableToConnectException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
