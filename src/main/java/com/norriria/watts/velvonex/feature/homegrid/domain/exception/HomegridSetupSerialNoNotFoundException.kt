/*
 * Exception extending Exception directly that carries only a caller-supplied message.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.exception

class HomegridSetupSerialNoNotFoundException(message: String) : Exception(message)
