/*
 * Message-only Exception subclass; callers must supply the text, and there is no cause parameter.
 */
package com.norriria.watts.feature.homegrid.domain.exception

class HomegridSerialNoFailedGettingSerialNoViaBluetooth(message: String) : Exception(message)
