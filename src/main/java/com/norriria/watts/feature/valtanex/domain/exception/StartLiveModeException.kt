/*
 * Takes only a cause; Exception(cause) then uses the cause's toString as its message.
 */
package com.norriria.watts.feature.valtanex.domain.exception

class StartLiveModeException(cause: Throwable) : Exception(cause)
