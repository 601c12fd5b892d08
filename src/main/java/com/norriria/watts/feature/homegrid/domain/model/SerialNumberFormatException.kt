/*
 * Raised when text given for a serial number is rejected, e.g. blank.
 */
package com.norriria.watts.feature.homegrid.domain.model

class SerialNumberFormatException(message: String) : Exception(message)
