/*
 * Extends the abstract system-settings base, so catching that base also handles it.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsEmptyValueException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
