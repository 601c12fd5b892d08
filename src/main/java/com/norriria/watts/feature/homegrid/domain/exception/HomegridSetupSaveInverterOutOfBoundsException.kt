/*
 * Another inverter-save subtype; its message passes unchanged through the abstract base.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveInverterOutOfBoundsException(message: String) : HomegridSetupSaveInverterSettingsFailedException(message)
