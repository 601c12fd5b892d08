/*
 * Message-only exception, told apart by type; it does not follow the Exception naming suffix.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSerialNoFailedGettingSerialNoViaBluetooth(message: String) : Exception(message)
