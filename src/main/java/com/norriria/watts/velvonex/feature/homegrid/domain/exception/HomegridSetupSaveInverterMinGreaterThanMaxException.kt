/*
 * Concrete inverter save failure; it passes its message up through the abstract base class.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupSaveInverterMinGreaterThanMaxException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
