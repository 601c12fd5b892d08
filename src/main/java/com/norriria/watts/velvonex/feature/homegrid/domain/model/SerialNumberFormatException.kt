/*
 * Exception type thrown by the SerialNumber factory when its input is blank.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

class SerialNumberFormatException(message: String) : Exception(message)
