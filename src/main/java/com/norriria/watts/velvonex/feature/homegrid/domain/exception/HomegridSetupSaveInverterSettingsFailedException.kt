/*
 * Abstract message-carrying base for inverter save failures; it cannot be thrown directly, only
 * subclasses.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

abstract class HomegridSetupSaveInverterSettingsFailedException(
    message: String
) : Exception(message)
