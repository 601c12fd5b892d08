/*
 * Extends Exception directly, outside both save-failure hierarchies, and holds only a message.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSaveLocationInvalidDataProvidedException(message: String) : Exception(message)
