/*
 * Abstract, so it is never thrown directly; catching it covers every subclass that extends it.
 */
package com.norriria.watts.feature.homegrid.domain.exception

abstract class HomegridSetupSaveInverterSettingsFailedException(message: String) : Exception(message)
