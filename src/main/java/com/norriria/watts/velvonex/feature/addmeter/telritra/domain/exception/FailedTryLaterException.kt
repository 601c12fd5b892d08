/*
 * Exception type that carries only a caller-supplied message.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.exception

public class FailedTryLaterException(message: String) : Exception(message)
