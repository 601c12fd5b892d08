/*
 * Abstract root for the system-settings failures; one catch of it covers every subclass.
 */
package com.norriria.watts.feature.homegrid.domain.exception

abstract class HomegridSetupSaveSystemSettingsFailedException(message: String) : Exception(message)
