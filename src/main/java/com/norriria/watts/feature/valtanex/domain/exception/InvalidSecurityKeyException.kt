/*
 * Its single constructor passes the message unchanged to the base Exception.
 */
package com.norriria.watts.feature.valtanex.domain.exception

class InvalidSecurityKeyException(message: String) : Exception(message)
