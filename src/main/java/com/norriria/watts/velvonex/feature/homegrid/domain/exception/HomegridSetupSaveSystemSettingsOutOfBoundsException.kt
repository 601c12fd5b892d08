/*
 * System-settings save failure subtype, handled by any catch written against its abstract parent.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupSaveSystemSettingsOutOfBoundsException(message: String) : HomegridSetupSaveSystemSettingsFailedException(message)
