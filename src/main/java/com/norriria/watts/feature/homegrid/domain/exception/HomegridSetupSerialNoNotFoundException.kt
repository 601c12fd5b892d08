/*
 * Plain message-only exception that belongs to neither save-failure hierarchy.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSetupSerialNoNotFoundException(message: String) : Exception(message)
